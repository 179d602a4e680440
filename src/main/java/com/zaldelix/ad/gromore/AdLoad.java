/*
 * Turns each load call into an SDK request whose callback wraps the SDK ad in an Ad carrying the
 * slot id and format. Showing is a second step: show() sets a listener on the SDK ad that maps its
 * events onto AdListener, then asks the SDK to render or play. Listener subtypes get extra events:
 * a NativeAdListener receives the rendered view, an IncentiveAdListener reward and skip. Banners
 * and native ads share ExpressAd and differ only in whether a container is given.
 */
package com.zaldelix.ad.gromore;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.tortazo.log.Logger;
import com.zaldelix.ad.AbsAdLoad;
import com.zaldelix.ad.Ad;
import com.zaldelix.ad.AdListener;
import com.zaldelix.ad.AdLoadListener;
import com.zaldelix.ad.IncentiveAdListener;
import com.zaldelix.ad.NativeAdListener;

/**
 * The loader over the CSJ/GroMore SDK: each load asks the SDK for the slot and hands the listener
 * an Ad that shows through the SDK; a failed load is logged and reported as onError.
 */
public class AdLoad extends AbsAdLoad {

    /**
     * One SDK loader per AdLoad, built for this context and app id; every load method goes through
     * it.
     */
    private final TTAdNative adNative;

    /**
     * appName goes only to the base class; the SDK loader gets just the context and appId.
     */
    public AdLoad(Context mContext, String appId, String appName) {
        super(mContext, appId, appName);
        adNative = new TTAdNative(mContext, appId);
    }

    @Override
    public String getSource() {
        // Becomes the source of every ad this loader makes, through GroMoreAd.getSource.
        return "GROMPRE";
    }

    @Override
    public void loadBanner(AdLoadListener listener, ViewGroup container, String id, int width, int height, long maxWaitMillis) {
        // The container travels with the ad, and show() puts the rendered view into it; width and
        // height go to the SDK request.
        adNative.loadNativeExpressAd(id, width, height, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onNativeExpressAdLoad(TTNativeExpressAd ad) {
                // Loading only wraps the ad; nothing is displayed until the caller calls show().
                listener.onSuccess(new ExpressAd(ad, id, "banner", container));
            }

            @Override
            public void onError(String message) {
                // The SDK message only reaches the log; the listener's onError gets no details.
                failed(listener, "banner", id, message);
            }
        });
    }

    @Override
    public void loadIncentive(AdLoadListener listener, Activity activity, String id) {
        adNative.loadRewardVideoAd(id, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                // The activity captured here is the one the video later plays over in show().
                listener.onSuccess(new IncentiveAd(ad, id, activity));
            }

            @Override
            public void onError(String message) {
                failed(listener, "incentive", id, message);
            }
        });
    }

    @Override
    public void loadInteraction(AdLoadListener listener, Activity activity, String id) {
        // Interstitials are requested as full-screen videos.
        adNative.loadFullScreenVideoAd(id, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                listener.onSuccess(new InteractionAd(ad, id, activity));
            }

            @Override
            public void onError(String message) {
                failed(listener, "interaction", id, message);
            }
        });
    }

    @Override
    public void loadNative(AdLoadListener listener, Activity activity, String id, int width, int height) {
        // Same SDK call as for banners but with no container, so the view reaches the caller only
        // through a NativeAdListener.
        adNative.loadNativeExpressAd(id, width, height, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onNativeExpressAdLoad(TTNativeExpressAd ad) {
                listener.onSuccess(new ExpressAd(ad, id, "native", null));
            }

            @Override
            public void onError(String message) {
                failed(listener, "native", id, message);
            }
        });
    }

    @Override
    public void loadSplash(AdLoadListener listener, Activity activity, String id) {
        adNative.loadSplashAd(id, new TTAdNative.CSJSplashAdListener() {
            @Override
            public void onSplashLoadSuccess(CSJSplashAd ad) {
                // Unlike the other formats, the slot id is not passed to the wrapper, only the SDK
                // ad and activity.
                listener.onSuccess(new SplashAd(ad, activity));
            }

            @Override
            public void onError(String message) {
                failed(listener, "splash", id, message);
            }
        });
    }

    private void failed(AdLoadListener listener, String type, String id, String message) {
        // Logs type, slot id and SDK message, e.g. banner 1001 failed: and the SDK text; id is a
        // String, so MessageFormat prints it without digit grouping.
        Logger.e("AdLoad", "{0} {1} failed: {2}", type, id, message);
        listener.onError();
    }

    /** What the ads of this loader share: the slot id, the format and the source. */
    private abstract class GroMoreAd implements Ad {
        /**
         * Slot id and format, fixed at construction; the format is the string the load method
         * passes: banner, native, incentive or interaction.
         */
        private final String id, type;

        GroMoreAd(String id, String type) {
            this.id = id;
            this.type = type;
        }

        @Override
        public String getId() {
            return id;
        }

        @Override
        public String getType() {
            return type;
        }

        @Override
        public String getSource() {
            // Calls the outer loader, so a subclass of AdLoad that overrides getSource changes the
            // source of every ad it makes.
            return AdLoad.this.getSource();
        }
    }

    /**
     * A native or banner ad. The rendered view goes to a NativeAdListener, or into the banner's
     * container.
     */
    private class ExpressAd extends GroMoreAd {
        private final TTNativeExpressAd ad;
        /**
         * Null for native ads and set for banners; the render and close handlers touch it only
         * when set.
         */
        private final ViewGroup container;

        ExpressAd(TTNativeExpressAd ad, String id, String type, ViewGroup container) {
            super(id, type);
            this.ad = ad;
            this.container = container;
        }

        @Override
        public void show(AdListener listener) {
            // Set before render() so that the render callbacks reach this listener.
            ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                @Override
                public void onRenderSuccess(View view) {
                    // removeAllViews first, so the banner container holds only this ad's view even
                    // if it held an earlier one.
                    if (container != null) {
                        container.removeAllViews();
                        container.addView(view);
                    }
                    // Plain AdListeners get no view here; their onSuccess comes from onAdShow.
                    if (listener instanceof NativeAdListener) {
                        ((NativeAdListener) listener).onSuccess(view);
                    }
                }

                @Override
                public void onAdShow() {
                    // NativeAdListener's no-argument onSuccess is empty by default, so native
                    // callers act on the view callback instead.
                    listener.onSuccess();
                }

                @Override
                public void onAdClicked() {
                    listener.onClick();
                }

                @Override
                public void onAdClose() {
                    // Empties the banner container on close so the ad's view does not stay on
                    // screen.
                    if (container != null) {
                        container.removeAllViews();
                    }
                    listener.onClose();
                }
            });
            // Starts rendering; the view arrives through onRenderSuccess.
            ad.render();
        }
    }

    /** A rewarded video: onIncentive once the SDK verifies the reward, onSkipped on a skip. */
    private class IncentiveAd extends GroMoreAd {
        private final TTRewardVideoAd ad;
        private final Activity activity;

        IncentiveAd(TTRewardVideoAd ad, String id, Activity activity) {
            super(id, "incentive");
            this.ad = ad;
            this.activity = activity;
        }

        @Override
        public void show(AdListener listener) {
            ad.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                @Override
                public void onAdShow() {
                    listener.onSuccess();
                }

                @Override
                public void onAdVideoBarClick() {
                    listener.onClick();
                }

                @Override
                public void onAdClose() {
                    listener.onClose();
                }

                @Override
                public void onRewardVerify(boolean rewardVerify) {
                    // Only a verified reward calls onIncentive; a failed verification is ignored.
                    if (rewardVerify && listener instanceof IncentiveAdListener) {
                        ((IncentiveAdListener) listener).onIncentive();
                    }
                }

                @Override
                public void onSkippedVideo() {
                    // Skips reach only an IncentiveAdListener; other listeners are not told.
                    if (listener instanceof IncentiveAdListener) {
                        ((IncentiveAdListener) listener).onSkipped();
                    }
                }
            });
            // Plays over the activity given at load time.
            ad.showRewardVideoAd(activity);
        }
    }

    /** An interstitial, shown as a full-screen video. */
    private class InteractionAd extends GroMoreAd {
        private final TTFullScreenVideoAd ad;
        private final Activity activity;

        InteractionAd(TTFullScreenVideoAd ad, String id, Activity activity) {
            super(id, "interaction");
            this.ad = ad;
            this.activity = activity;
        }

        @Override
        public void show(AdListener listener) {
            // Forwards show, click and close; onError is never raised while the interstitial
            // shows.
            ad.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                @Override
                public void onAdShow() {
                    listener.onSuccess();
                }

                @Override
                public void onAdVideoBarClick() {
                    listener.onClick();
                }

                @Override
                public void onAdClose() {
                    listener.onClose();
                }
            });
            // Plays over the activity captured at load time.
            ad.showFullScreenVideoAd(activity);
        }
    }
}
