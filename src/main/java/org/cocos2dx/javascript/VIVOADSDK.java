/*
 * Static helpers that show ads on a Cocos2dx activity through the vivo ad SDK: a bottom-centred
 * banner, a native interstitial in a centred overlay that falls back to a classic interstitial
 * when it fails, a reward video, and a floating icon. The constructor must run first, because it
 * stores the activity in a static field, adds the banner container to the content view and builds
 * the banner params that the other methods read. Each show method builds a new SDK object with a
 * listener and starts loading it, and the public static fields always point at the newest object.
 * Except for the banner, whose view is taken right after construction, each ad is displayed from
 * its own ready or load callback.
 */
package org.cocos2dx.javascript;

import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.vivo.ad.video.VideoAdListener;
import com.vivo.mobilead.banner.BannerAdParams;
import com.vivo.mobilead.banner.VivoBannerAd;
import com.vivo.mobilead.interstitial.InterstitialAdParams;
import com.vivo.mobilead.interstitial.VivoInterstitialAd;
import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.icon.UnifiedVivoFloatIconAd;
import com.vivo.mobilead.unified.icon.UnifiedVivoFloatIconAdListener;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAd;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAd;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAdListener;
import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAd;
import com.vivo.mobilead.video.VideoAdParams;
import com.vivo.mobilead.video.VivoVideoAd;

import org.cocos2dx.lib.Cocos2dxActivity;

public class VIVOADSDK {

    private static String TAG = "VIVOADSDK";
    /**
     * Null until the constructor runs, and every static method dereferences it, so calling any
     * show method before constructing VIVOADSDK fails.
     */
    private static Cocos2dxActivity activity;
    private static FrameLayout viewContainer;

    public static boolean IS_BAIBAO = false;

    /**
     * Created once in initParams and left attached; ShowBanner and CloseBanner only empty and
     * refill it.
     */
    public static FrameLayout view_root_banner; // banner容器
    public static String appID = "YOUR_APP_ID";
    public static String kaiping_posid = "YOUR_SPLASH_POSITION_ID";
    private static String chaping_posid = "YOUR_INTERSTITIAL_POSITION_ID";

    private static String video_posid = "YOUR_REWARD_VIDEO_POSITION_ID";    // 奖励视频


    private static String yuansheng_posid = "YOUR_FLOAT_ICON_POSITION_ID";    // 悬浮icon图广告id
    public static String yuansheng_cp_posid = "YOUR_NATIVE_INTERSTITIAL_POSITION_ID";    // 插屏原生广告id
    public static String gameName = "迷你对决";                                       // 应用名称
    public static String lianmengID = "YOUR_UNION_ID";


    /**
     * Holds the overlay for the native interstitial; the listener callbacks read this field, so
     * they always act on the newest overlay.
     */
    public static FrameLayout container;

    /**
     * Written only by mediaListener: true on play, false on pause.
     */
    public static boolean isPlaying = false;

    /**
     * The interstitial's own onAdReady reads this field rather than a local, so a ready callback
     * from an earlier load shows whichever interstitial was created most recently.
     */
    public static VivoInterstitialAd mVivoInterstitialAd;
    public static InterstitialAdParams.Builder builder;
    public static VivoBannerAd vivoBannerAd;

    // native express
    public static UnifiedVivoNativeExpressAd nativeExpressAd;
    public static UnifiedVivoInterstitialAd vivoInterstitialAd;
    public static UnifiedVivoRewardVideoAd vivoRewardVideoAd;  // 奖励视频

    public static VivoVideoAd mVivoVideoAd;

    // 悬浮logo
    public static UnifiedVivoFloatIconAd unifiedVivoFloaticonAd;


    public static AdParams videoAdParams;
    public static BannerAdParams adParams;
    private static String banner_posid = "YOUR_BANNER_POSITION_ID";
    private static View bannerView;
    public static VivoNativeExpressView nativeExpressView;

    /**
     * The order matters: initParams uses the activity that is assigned just before it.
     */
    public VIVOADSDK(Cocos2dxActivity localactivity) {

        activity = localactivity;
        initParams();
        initChaping();

    }

    /**
     * Each call adds another banner container to the content view and repoints view_root_banner at
     * the newest one.
     */
    public static void initParams() {

        FrameLayout.LayoutParams lm = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, // 宽度自定义
                ViewGroup.LayoutParams.WRAP_CONTENT); // 高度自定义

        view_root_banner = new FrameLayout(activity);
        view_root_banner.bringToFront();

        activity.addContentView(view_root_banner, lm);

        // The cast succeeds because the params passed to addContentView were
        // FrameLayout.LayoutParams; gravity is then set so the container sits at the bottom
        // centre.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) view_root_banner.getLayoutParams();
        layoutParams.bottomMargin = 0;
        layoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        view_root_banner.setLayoutParams(layoutParams);


        BannerAdParams.Builder builder = new BannerAdParams.Builder(banner_posid);
        // Asks the SDK to rotate the banner every 20 seconds.
        builder.setRefreshIntervalSeconds(20);


        adParams = builder.build();
    }

    public static void initChaping() {
        // Builds the params for chaping_posid once and stores them in videoAdParams.
        videoAdParams = new AdParams.Builder(chaping_posid).build();
    }

    // 显示banner
    public static void ShowBanner() {

        if (VIVOADSDK.vivoBannerAd != null) {
            VIVOADSDK.vivoBannerAd.destroy();
        }

        VIVOADSDK.vivoBannerAd = new VivoBannerAd(activity, adParams, new IAdListener() {
            @Override
            public void onAdShow() {
            }

            @Override
            public void onAdClick() {
            }

            @Override
            public void onAdFailed(com.vivo.mobilead.model.VivoAdError error) {

                Log.d(TAG, "banner调用失败" + error);

            }

            @Override
            public void onAdClosed() {
            }

            @Override
            public void onAdReady() {
            }
        });

        View adView = vivoBannerAd.getAdView();

        if (adView != null) {

            view_root_banner.removeAllViews();

            // Same bottom-centre placement that initParams applies, set again before the view is
            // added.
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.bottomMargin = 0;
            layoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;

            view_root_banner.setLayoutParams(layoutParams);
            view_root_banner.addView(adView);

        }

    }

    /**
     * view_root_banner is used without a null check, so initParams must have run. The destroyed
     * banner stays in vivoBannerAd, and ShowBanner calls destroy on it again before replacing it.
     */
    public static void CloseBanner() {
        if (VIVOADSDK.vivoBannerAd != null) {

            VIVOADSDK.vivoBannerAd.destroy();

        }

        view_root_banner.removeAllViews();
    }

    // 插屏原生广告
    public static void showNativeInterAd() {

        AdParams.Builder builder = new AdParams.Builder(yuansheng_cp_posid);
        builder.setVideoPolicy(1);


        // Every call replaces the earlier container with a fresh one on top of the content view.
        // The static field then refers to the newest one, and the listener callbacks clear that one.
        if (container != null) {
            ((ViewGroup) container.getParent()).removeView(container);
        }
        container = new FrameLayout(activity);
        container.bringToFront();

        FrameLayout.LayoutParams lm = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, // 宽度自定义
                ViewGroup.LayoutParams.WRAP_CONTENT); // 高度自定义

        lm.gravity = Gravity.CENTER;
        activity.addContentView(container, lm);

        nativeExpressAd = new UnifiedVivoNativeExpressAd(activity, builder.build(), new UnifiedVivoNativeExpressAdListener() {
            @Override
            public void onAdReady(final VivoNativeExpressView expressView) {
                Log.i("广告加载成功", "原生2 onAdReady................");

                if (expressView != null) {

                    nativeExpressView = expressView;
                    nativeExpressView.setMediaListener(mediaListener);

                    // Clearing first keeps at most one express view in the overlay.
                    container.removeAllViews();
                    container.addView(expressView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                }
            }

            @Override
            public void onAdShow(VivoNativeExpressView expressView) {
                Log.i("广告曝光", "原生2 onAdShow................");
            }

            @Override
            public void onAdClose(VivoNativeExpressView expressView) {
                Log.i("广告被关闭", "原生2 onAdClose................");

                Jsni.js_chaping();

                // The emptied overlay stays attached to the content view until the next
                // showNativeInterAd call removes it.
                container.removeAllViews();

            }

            @Override
            public void onAdFailed(VivoAdError vivoAdError) {
                Log.i("广告加载失败", "原生2 onAdFailed................" + vivoAdError.toString());

                // Falls back to the classic interstitial; Jsni.js_chaping runs right after the
                // fallback load starts, not after that ad closes.
                showChaPing2();

                Jsni.js_chaping();


            }

            @Override
            public void onAdClick(VivoNativeExpressView expressView) {
                Log.i("广告被点击", "原生2 onAdClick................");

                Jsni.js_chaping();

                container.removeAllViews();

            }
        });

        nativeExpressAd.loadAd();
    }

    /**
     * Creates a new classic interstitial on each call and starts loading it; onAdReady shows it,
     * and a failure is only logged, so nothing appears and no JS call is made.
     */
    public static void showChaPing2() {

        builder = new InterstitialAdParams.Builder(chaping_posid);

        mVivoInterstitialAd = new VivoInterstitialAd(activity, builder.build(), new IAdListener() {


            @Override
            public void onAdClick() {
            }

            @Override
            public void onAdClosed() {
                // 被关闭时的回调
            }

            @Override
            public void onAdShow() {
                Log.i(TAG, "插屏:显示成功");
            }


            @Override
            public void onAdReady() {
                // 加载完成可以进行展示的回调。
                Log.i(TAG, "插屏:onAdReady");

                if (mVivoInterstitialAd != null) {
                    mVivoInterstitialAd.showAd();
                }

            }


            @Override
            public void onAdFailed(com.vivo.mobilead.model.VivoAdError vivoAdError) {

                Log.i(TAG, "插屏:" + vivoAdError.toString());

            }
        });
        mVivoInterstitialAd.load();
    }

    /**
     * Always goes through the native interstitial; the classic one is reached only through that
     * ad's failure callback.
     */
    public static void showChaPing() {

        showNativeInterAd();
    }



    /**
     * Loads a reward video and shows it from onAdLoad. Only onRewardVerify sends "playADSuccess"
     * to the script side through Jsni.java2JsEvent. A close without verification, a network error,
     * a frequency limit or a request limit is only logged, while onAdFailed also shows a toast.
     */
    static public void ShowVideo() {

        VideoAdParams.Builder builder = new VideoAdParams.Builder(video_posid);



        // The field is assigned before loadAd runs, so by the time onAdLoad fires it refers to
        // this object.
        mVivoVideoAd = new VivoVideoAd(activity, builder.build(), new VideoAdListener() {
            @Override
            public void onAdLoad() {

                Log.d(TAG, "onAdLoad");

                if (mVivoVideoAd != null) {

                    mVivoVideoAd.showAd(activity);
                } else {
                    Toast.makeText(activity, "暂无广告", Toast.LENGTH_SHORT).show();
                    Log.d(TAG, "本地没有视频");
                }
            }

            @Override
            public void onVideoStart() {

            }

            @Override
            public void onVideoCompletion() {

            }

            @Override
            public void onVideoClose(int type) {
                Log.d(TAG, "onVideoClose-------------");
            }

            @Override
            public void onVideoCloseAfterComplete() {
                Log.d(TAG, "onVideoCloseAfterComplete-------------");
            }

            @Override
            public void onVideoError(String reason) {
                Log.v(TAG, "onVideoError"+reason);
            }

            @Override
            public void onFrequency() {

                Log.v(TAG, "onFrequency");
            }

            @Override
            public void onNetError(String reason) {

                Log.v(TAG, "onNetError"+reason);
            }

            @Override
            public void onRequestLimit() {

                Log.v(TAG, "onRequestLimit");
            }

            @Override
            public void onVideoCached() {

                Log.d(TAG, "onVideoCached");
            }

            @Override
            public void onRewardVerify() {

                // The only place the reward is reported.
                Jsni.java2JsEvent("playADSuccess");

                Log.d(TAG, "onRewardVerify");
            }

            @Override
            public void onAdFailed(String reason) {

                Toast.makeText(activity, "暂无广告", Toast.LENGTH_SHORT).show();
                Log.d(TAG, "onAdFailed"+reason);
            }

        });

        mVivoVideoAd.loadAd();
    }

    /**
     * CloseIcon runs first so the earlier icon is destroyed before the field is replaced. The
     * shared floaticonListener then shows the new icon once it is ready.
     */
    static public void showIcon() {

        CloseIcon();

        AdParams adParams = new AdParams.Builder(yuansheng_posid).build();

        unifiedVivoFloaticonAd = new UnifiedVivoFloatIconAd(activity, adParams, floaticonListener);

        unifiedVivoFloaticonAd.loadAd();

    }

    /**
     * Destroys the icon but keeps the reference, so a repeated showIcon destroys the same object
     * again before making a new one.
     */
    public static void CloseIcon() {
        if (unifiedVivoFloaticonAd != null) {
            unifiedVivoFloaticonAd.destroy();
        }
    }


    /**
     * One shared instance is attached to every native express view in onAdReady, so isPlaying
     * reflects whichever video most recently played or paused.
     */
    public static MediaListener mediaListener = new MediaListener() {
        @Override
        public void onVideoStart() {
            Log.i("onVideoStart", "onVideoStart................原生插屏");
        }

        @Override
        public void onVideoPause() {
            Log.i("onVideoPause", "onVideoPause................原生插屏");
            isPlaying = false;
        }

        @Override
        public void onVideoPlay() {
            Log.i("onVideoPlay", "onVideoPlay................原生插屏");
            isPlaying = true;
        }

        @Override
        public void onVideoError(VivoAdError error) {
            Log.i("原生插屏 onVideoError", "onVideoError:" + error.getCode() + "  " + error.toString());
        }

        @Override
        public void onVideoCompletion() {
            Log.i("onVideoCompletion", "onVideoCompletion................原生插屏");
        }

        @Override
        public void onVideoCached() {

            Log.v(TAG, "onVideoCached");
        }
    };



    /**
     * Shared by every icon showIcon creates; onAdReady shows the object in unifiedVivoFloaticonAd,
     * which is the newest icon.
     */
    public static UnifiedVivoFloatIconAdListener floaticonListener = new UnifiedVivoFloatIconAdListener() {
        @Override
        public void onAdShow() {
            Log.i(TAG, "onAdShow-浮层icon");
        }

        @Override
        public void onAdClose() {
            Log.i(TAG, "onAdClose-浮层icon");
        }

        @Override
        public void onAdFailed(VivoAdError adError) {

            Log.i(TAG, "onAdFailed-浮层icon:" + adError.toString());
        }

        @Override
        public void onAdReady() {
            Log.i(TAG, "icon______onAdReady-浮层icon");
            unifiedVivoFloaticonAd.showAd(activity);
        }

        @Override
        public void onAdClick() {
            Log.i(TAG, "onAdClick-浮层icon");
        }
    };


}
