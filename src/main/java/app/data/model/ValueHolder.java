/*
 * Pairs a mutable int position with a mutable value of any type; it is Serializable, but
 * serializing it succeeds only when the held value is serializable too.
 */
package app.data.model;

import java.io.Serializable;

/**
 * 参数持有者
 */
public class ValueHolder implements Serializable
{
    private int    position;
    private Object value;

    public ValueHolder(int position, Object value)
    {
        this.position = position;
        this.value = value;
    }

    public Object getValue()
    {
        return value;
    }

    public int getPosition()
    {
        return position;
    }

    public void setValue(Object value)
    {
        this.value = value;
    }

    public void setPosition(int position)
    {
        this.position = position;
    }

}
