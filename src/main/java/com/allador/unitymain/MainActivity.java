/*
 * Shows a splash screen over the Unity player while the app starts, then swaps to the bare player,
 * and also offers clipboard and emulator-check helpers. onCreate builds the player, loads the
 * splash layout and puts the player view at index 0 of the root layout, so the splash images draw
 * above it. It then starts the border pulse and the frame animation. CloseSplash relies on the
 * fields onCreate sets: it tears the splash down on the main thread and clears those references.
 */
package com.allador.unitymain;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;

import detection.detectionUtility;

public class MainActivity extends UnityPlayerActivity {

  private ImageView splashBgImage; //背景
  private ImageView splashImage; //动画
  private ImageView borderImage; //沉影
  private FrameLayout rootLayout;
  private AnimationDrawable splashAnimation; // 动画组件

  private void startSplashAnimation() {
    splashImage = findViewById(R.id.splash_image);
    splashImage.setBackgroundResource(R.drawable.splash_ani);
    // The frame animation is read back from the view's background, so the background resource has
    // to be set first.
    splashAnimation = (AnimationDrawable) splashImage.getBackground();
    splashAnimation.start(); // 开始播放动画
  }

    //关闭闪屏
  public void CloseSplash() {
    // Posting to the main looper lets this method be called from a non-UI thread, since view
    // changes have to run on the UI thread.
    new Handler(Looper.getMainLooper()).post(
        new Runnable() {
          @Override
          public void run() {
            splashAnimation.stop();
            rootLayout.removeView(splashImage);
            rootLayout.removeView(borderImage);
            rootLayout.removeView(splashBgImage);
            // The player view is detached from the splash layout before it becomes the content
            // view, because a view can have only one parent.
            rootLayout.removeView(mUnityPlayer.getView());
            setContentView(mUnityPlayer);
            //将mUnityPlayer请求聚焦
            mUnityPlayer.requestFocus();

            splashBgImage = null;
            splashImage = null;
            borderImage = null;
            splashAnimation = null;
            rootLayout = null;
          }
        }
    );
  }

	//复制文本到剪切板
  public void CopyTextToClipboard(String text) {
    // 得到剪贴板管理器
    ClipboardManager cmb = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
    cmb.setPrimaryClip(ClipData.newPlainText("data", text));
  }

  //获取剪切板内容
  public String GetTextClipboard() {
    // 得到剪贴板管理器
    ClipboardManager cmb = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
    ClipData clip = cmb.getPrimaryClip();
    // Only the first clip item is read, and a missing clip or an item without text gives an empty
    // string instead of null.
    CharSequence text = clip == null ? null : clip.getItemAt(0).getText();
    return text == null ? "" : text.toString();
  }

	//检查是否模拟器
	public void IsSimulator(CheckEmulatorCallBack callBack) {
      boolean delivered = false;
      try {
		  if (callBack != null) {
			// The check runs synchronously, so the callback fires on the calling thread before
			// this method returns; a null callback skips the check entirely.
			boolean isEmul = detectionUtility.isRunningOnEmulator(this);
			delivered = true;
			callBack.onResult(isEmul);
				Log.d("Unity", "CheckEmulator: " + isEmul);
		  }
	  } catch (Exception e) {
	    Log.d("Unity", "CheckEmulator Error: " + e.toString());
		  // Any exception during detection is reported to the callback as false, meaning not an
		  // emulator; one the callback throws is only logged.
		  if (!delivered) callBack.onResult(false);
	  }
	}

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    super.onCreate(savedInstanceState);

    //启动命令行参数
    String cmdLine = updateUnityCommandLineArguments(getIntent().getStringExtra("unity"));
        // The adjusted arguments are stored back under the same extra key before the UnityPlayer
        // is constructed.
        getIntent().putExtra("unity", cmdLine);
    mUnityPlayer = new UnityPlayer(this);
    View unityView = mUnityPlayer.getView();
    setContentView(R.layout.splash_layout); // 设置自定义的启动画面布局
    splashBgImage = findViewById(R.id.splash_bg);

    rootLayout = findViewById(R.id.root);
    
    // The Unity view is sized to the full display in pixels rather than matching its parent.
    int width = getResources().getDisplayMetrics().widthPixels;
    int height = getResources().getDisplayMetrics().heightPixels;
    
    ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(width, height);
    rootLayout.addView(unityView, 0, lp);
    mUnityPlayer.requestFocus();
    borderImage = findViewById(R.id.border);
    // Border alpha goes from 1 to 0.7 over 3.5 seconds and then reverses, forever, so one full
    // pulse takes 7 seconds.
    AlphaAnimation anim = new AlphaAnimation(1, 0.7f);
    anim.setDuration(3500);
    anim.setRepeatCount(AlphaAnimation.INFINITE);
    anim.setRepeatMode(AlphaAnimation.REVERSE);
    borderImage.startAnimation(anim);

    startSplashAnimation();
  }
}
