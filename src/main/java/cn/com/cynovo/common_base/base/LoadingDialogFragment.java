/*
 * Builds the loading dialog used by the base activity and fragment helpers: a title-less dialog at
 * the bottom of the screen with an animated image and optional text read from the arguments.
 */
package cn.com.cynovo.common_base.base;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import cn.com.cynovo.common_base.R;

public class LoadingDialogFragment extends DialogFragment
{
	public static LoadingDialogFragment  newInstance()
	{
		return new LoadingDialogFragment();
	}
	
	/**
	 * Argument key for the text; showLoadingWithText puts the text there.
	 */
	public static String KEY_LOADING_TEXT = "loadingText";

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
	}

	@NonNull
	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState)
	{
		// Without arguments, or with an empty string, the layout's default text stays.
		String loadingText = getArguments() != null ? getArguments().getString(KEY_LOADING_TEXT) : null;

		// Needs an attached activity, because both the inflater and the dialog's context come from
		// it.
		View progressView = getActivity().getLayoutInflater().inflate(R.layout.common_dialog_progress, null);
		Dialog dialog = new Dialog(getActivity(), R.style.loadingDialog);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(progressView);
		// 点击Dialog外面时候消失
		dialog.setCanceledOnTouchOutside(true);

		// 底部显示及动画效果
		Window window = dialog.getWindow();
		window.setGravity(Gravity.BOTTOM);
		window.setWindowAnimations(R.style.loadingDialogAnim);

		// 动画播放
		ImageView imageView = dialog.findViewById(R.id.iv_anim);
		TextView textView = dialog.findViewById(R.id.tv_loading);

		if(!TextUtils.isEmpty(loadingText))
		{
			textView.setText(loadingText);
		}
		// The linear interpolator keeps the animation at constant speed instead of easing in and
		// out.
		Animation loadingAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.loading_anim);
		// 匀速播放
		loadingAnimation.setInterpolator(new LinearInterpolator());
		imageView.startAnimation(loadingAnimation);

		return dialog;
	}
}
