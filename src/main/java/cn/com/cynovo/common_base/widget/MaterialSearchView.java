/*
 * Builds a search overlay from a data-bound layout that stays hidden until showSearch is called.
 * Text edits toggle the clear button and are passed to the OnQueryTextListener. setSuggestions
 * replaces the array behind the list adapter, and tapping a row either submits that row or copies
 * it into the text box, depending on submitOnClick. closeSearch clears the text, hides the overlay
 * and tells the SearchViewListener, which showSearch also notifies.
 */
package cn.com.cynovo.common_base.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;

import cn.com.cynovo.common_base.databinding.ItemSearchSuggestionBinding;
import cn.com.cynovo.common_base.databinding.SearchViewBinding;

/**
 * 搜索框：输入框、返回与清空按钮、建议列表。显示后才可见，返回按钮关闭它。
 */
public class MaterialSearchView extends FrameLayout {

    /**
     * Listener for text edits and suggestion picks; this view ignores the boolean result of both
     * methods.
     */
    public interface OnQueryTextListener {
        /**
         * @param position 所点建议的行号
         */
        boolean onQueryTextSubmit(String query, int position);

        /**
         * Called on every text change, including with the empty string when the box is cleared or
         * the search is closed.
         */
        boolean onQueryTextChange(String newText);
    }

    /**
     * Told when the overlay is shown or closed; showing it does not open the keyboard.
     */
    public interface SearchViewListener {
        void onSearchViewShown();

        void onSearchViewClosed();
    }

    private final SearchViewBinding binding;
    private OnQueryTextListener queryTextListener;
    private SearchViewListener searchViewListener;
    /**
     * Starts as an empty array, so the adapter has a count of 0 before any suggestions are set;
     * setSuggestions keeps the array it is given.
     */
    private String[] suggestions = new String[0];
    /**
     * Read in getView, so a change shows only when rows are next drawn.
     */
    private boolean ellipsize;
    /**
     * When this is false, or no query listener is set, a tapped suggestion fills the text box
     * instead of being submitted.
     */
    private boolean submitOnClick;

    public MaterialSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = SearchViewBinding.inflate(LayoutInflater.from(context), this, true);
        binding.searchLayout.setVisibility(GONE);
        binding.actionUpBtn.setOnClickListener(v -> closeSearch());
        // Setting empty text fires onTextChanged, which hides this button and reports "" to the
        // listener.
        binding.actionEmptyBtn.setOnClickListener(v -> binding.searchTextView.setText(""));
        binding.searchTextView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                binding.actionEmptyBtn.setVisibility(s.length() > 0 ? VISIBLE : GONE);
                if (queryTextListener != null) {
                    queryTextListener.onQueryTextChange(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // adapter is declared below the constructor, but field initializers run before the
        // constructor body, so it is already set here.
        binding.suggestionList.setAdapter(adapter);
        binding.suggestionList.setOnItemClickListener((parent, view, position, id) -> {
            if (submitOnClick && queryTextListener != null) {
                // position indexes the current suggestions array, the same array the adapter
                // showed.
                queryTextListener.onQueryTextSubmit(suggestions[position], position);
            } else {
                binding.searchTextView.setText(suggestions[position]);
            }
        });
    }

    private final BaseAdapter adapter = new BaseAdapter() {
        @Override
        public int getCount() {
            return suggestions.length;
        }

        @Override
        public Object getItem(int position) {
            return suggestions[position];
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ItemSearchSuggestionBinding item = convertView == null
                    ? ItemSearchSuggestionBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false)
                    : ItemSearchSuggestionBinding.bind(convertView);
            item.suggestionText.setText(suggestions[position]);
            if (ellipsize) {
                item.suggestionText.setSingleLine();
                item.suggestionText.setEllipsize(TextUtils.TruncateAt.END);
            }
            return item.getRoot();
        }
    };

    public void setVoiceSearch(boolean voiceSearch) {
        binding.actionVoiceBtn.setVisibility(voiceSearch ? VISIBLE : GONE);
    }

    public void setEllipsize(boolean ellipsize) {
        this.ellipsize = ellipsize;
    }

    public void setSubmitOnClick(boolean submitOnClick) {
        this.submitOnClick = submitOnClick;
    }

    public void setOnSearchViewListener(SearchViewListener listener) {
        searchViewListener = listener;
    }

    public void setOnQueryTextListener(OnQueryTextListener listener) {
        queryTextListener = listener;
    }

    public void setSuggestions(String[] suggestions) {
        this.suggestions = suggestions;
        // notifyDataSetChanged makes the list ask the adapter again for the count and the rows of
        // the new array.
        adapter.notifyDataSetChanged();
        // An empty array hides the list.
        binding.suggestionList.setVisibility(suggestions.length > 0 ? VISIBLE : GONE);
    }

    public void showKeyboard(View view) {
        // The input method opens only for a focused view, so focus is requested first.
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, 0);
    }

    public void showSearch() {
        binding.searchLayout.setVisibility(VISIBLE);
        binding.searchTextView.requestFocus();
        if (searchViewListener != null) {
            searchViewListener.onSearchViewShown();
        }
    }

    public void closeSearch() {
        // Clearing the text first sends onQueryTextChange("") before the overlay hides and before
        // onSearchViewClosed is called.
        binding.searchTextView.setText("");
        binding.searchLayout.setVisibility(GONE);
        if (searchViewListener != null) {
            searchViewListener.onSearchViewClosed();
        }
    }
}
