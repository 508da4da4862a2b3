/*
 * Plain data holders: a panel pairs its type string with a list of nested Product entries, each
 * pairing a name with a code, and both constructors only copy their arguments into public fields.
 */
package cn.com.cynovo.wuhantrafficmetero.bean;

import java.util.List;

/**
 * 产品面板：一类产品（type 为面板名）及其下的产品列表
 */
public class ProductPanel {
    public String type;
    public List<Product> products;

    public ProductPanel(String type, List<Product> products) {
        this.type = type;
        this.products = products;
    }

    /**
     * 单个产品：显示名称和查询用的产品代码
     */
    public static class Product {
        public String name;
        public String code;

        public Product(String name, String code) {
            this.name = name;
            this.code = code;
        }
    }
}
