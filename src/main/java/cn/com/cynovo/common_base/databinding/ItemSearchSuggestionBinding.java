/*
 * Wraps the item_search_suggestion layout, a RelativeLayout root with an icon and a text view, and
 * exposes both children as fields. inflate builds the view tree, and bind looks each child up once
 * by ID, so callers read the fields instead of searching the tree again.
 */
package cn.com.cynovo.common_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.cynovo.common_base.R;

public final class ItemSearchSuggestionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView suggestionIcon;

  @NonNull
  public final TextView suggestionText;

  private ItemSearchSuggestionBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView suggestionIcon, @NonNull TextView suggestionText) {
    this.rootView = rootView;
    this.suggestionIcon = suggestionIcon;
    this.suggestionText = suggestionText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still applies parent's layout params. The view is added
    // to parent only when attachToParent is true, and parent must then not be null.
    View root = inflater.inflate(R.layout.item_search_suggestion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchSuggestionBinding bind(@NonNull View rootView) {
    // On a missing view, id holds that view's ID for the error message.
    int id;
    // A null lookup breaks out of this block with id still holding the ID that failed, so the
    // single throw below covers both children. For example, a layout with no suggestion_text
    // passes the first lookup, fails the second, and the message names suggestion_text.
    missingId: {
      id = R.id.suggestion_icon;
      ImageView suggestionIcon = rootView.findViewById(id);
      if (suggestionIcon == null) {
        break missingId;
      }

      id = R.id.suggestion_text;
      TextView suggestionText = rootView.findViewById(id);
      if (suggestionText == null) {
        break missingId;
      }

      return new ItemSearchSuggestionBinding((RelativeLayout) rootView, suggestionIcon,
          suggestionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
