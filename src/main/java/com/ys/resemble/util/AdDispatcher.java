/*
 * Rotates ad placements through one configured list of AdInfoDetailEntry rows per placement:
 * splash screens, a banner carousel, an inline search slot and several interstitial placements.
 * Each next* method reads a stored position from the shared AdNumShowDao, steps one past it with
 * wrap-around and passes it to the matching load* method. That method walks the list recursively,
 * skipping capped entries whose stored count has reached getNum(), and takes the first entry that
 * is uncapped or still under its cap. walkCanStop or interstitialWalkCanStop first makes sure the
 * walk can end at all. The chosen position is stored before an open/add/show helper runs; each
 * helper is gated by AdPrefs and the entry's new-user flag.
 */
package com.ys.resemble.util;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.moqi.sdk.callback.FeedNativeAdCallBack;
import com.moqi.sdk.manager.MQNativeAd;
import com.moqi.sdk.manager.feed.MQFeedNativeLoader;
import com.ys.resemble.data.local.AdNumShowDao;
import com.ys.resemble.entity.AdInfoDetailEntry;
import com.ys.resemble.ui.MainActivity;
import com.ys.resemble.ui.login.splash.SplashADSetActivity;
import com.ys.resemble.ui.login.splash.SplashActivity;
import com.ys.resemble.ui.login.splash.SplashCommonCSJActivity;
import com.ys.resemble.ui.login.splash.SplashGDTActivity;
import com.ys.resemble.ui.login.splash.SplashSecondAdActivity;
import com.ys.resemble.util.adcsj.CsjAdListener;
import com.ys.resemble.util.adcsj.CsjExpressAd;
import com.ys.resemble.util.adcsj.CsjSplashHolder;
import com.ys.resemble.util.adgdt.GdtInterstitialAd;
import com.ys.resemble.util.adgdt.GdtNativeExpressAd;
import com.ys.resemble.util.adgdt.GdtNativeListener;
import com.ys.resemble.util.adset.FlowAdLoader;
import com.ys.resemble.util.adset.InterstitialSlotAdLoader;
import com.ys.resemble.widgets.BannerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Has only static methods and no fields. All rotation state lives in AdNumShowDao positions and
 * counters, read through getNum with the integer keys hard-coded in each method, and in AdPrefs
 * flags.
 */
public class AdDispatcher {

    /**
     * 启动主页时 或 从闪屏页出来，
     * 启动下一个开屏
     */
    public static void nextSplashFromMain(MainActivity activity, List<AdInfoDetailEntry> tableView) {
        // The value under key 21 is used as the last splash position. Any stored value at or past
        // the last slot restarts at 0: with 3 entries, a stored 2 gives 0 and a stored 0 gives 1,
        // and a stored 5 left over from a longer list also gives 0. An empty list also lands on 0,
        // and get(0) in the load method then throws IndexOutOfBoundsException, so callers must
        // pass at least one entry.
        int index = AdNumShowDao.getInstance().getNum(21);
        if (index >= tableView.size() - 1) {
            loadSplashFromMain(activity, tableView, 0);
        } else {
            index++;
            loadSplashFromMain(activity, tableView, index);
        }
    }

    /**
     * 启动闪屏页 出来，
     * 启动下一个开屏
     */
    public static void nextSplashFromSplash(SplashActivity activity, List<AdInfoDetailEntry> tableView) {
        // Uses the same key 21 and the same wrap rule as nextSplashFromMain, so both entry points
        // start from the same stored value. Only the load path differs: this one always leaves the
        // SplashActivity, whether or not an ad is opened.
        int index = AdNumShowDao.getInstance().getNum(21);
        if (index >= tableView.size() - 1) {
            loadSplashFromSplash(activity, tableView, 0);
        } else {
            index++;
            loadSplashFromSplash(activity, tableView, index);
        }
    }

    /**
     * Opens at most one splash activity on top of MainActivity, starting the walk at position
     * status. The source id picks the cap counter: source 1 reads key 1, source 2 key 2, source 4
     * key 28 and source 5 key 100. A capped entry (getNum() > 0) is taken only while its cap is
     * above that count; otherwise the walk moves to the next position and recurses. An uncapped
     * entry is taken without reading any count. Other source ids fall through every branch, so the
     * walk ends with nothing opened.
     */
    public static void loadSplashFromMain(MainActivity activity, List<AdInfoDetailEntry> csjTables, int status) {
        // 轮询去显示开屏广告
        AdInfoDetailEntry csjTable = csjTables.get(status);
        // This guard returns false only when every entry is a source 1, 2, 4 or enabled 5 whose
        // cap is already reached. In that state each step would skip and recurse without end, so
        // the method returns instead. Example: caps 2 and 5 with counts 2 and 5 give false and
        // nothing opens. The guard runs again at every recursion, but nothing it reads changes
        // until an entry is chosen.
        if (!walkCanStop(csjTables, 1, 2, 28, 100)) {
            return;
        }
        int slot = csjTable.getAd_source_id();
        if (slot == 1) {
            // Cap example: getNum() = 3 with a key-1 count of 2 opens this entry; with a count of
            // 3 the entry is skipped.
            if (csjTable.getNum() > 0) {
                if (csjTable.getNum() > AdNumShowDao.getInstance().getNum(1)) {
                    //每次轮询跟更索引，一定要先更新，在操作广告
                    AdNumShowDao.getInstance().updateSplashIndex(status);
                    openCsjSplash(activity, csjTable);
                } else {
                    // Wrap-around step: in a list of 4, a skipped entry at position 3 continues at
                    // 0. The recursion ends only at an entry that walkCanStop counted as a
                    // stopping point, and the guard above proved that such an entry exists.
                    status = status + 1;
                    if (status == csjTables.size()) {
                        status = 0;
                    }
                    loadSplashFromMain(activity, csjTables, status);
                }
            } else {
                //每次轮询跟更索引，一定要先更新，在操作广告
                AdNumShowDao.getInstance().updateSplashIndex(status);
                // Uncapped source 1 entry: the stored position is updated and the ad is opened
                // whatever the key-1 count is.
                openCsjSplash(activity, csjTable);
            }

        } else if (csjTable.getAd_source_id() == 2) {
            if (csjTable.getNum() > 0) {
                if (csjTable.getNum() > AdNumShowDao.getInstance().getNum(2)) {
                    //每次轮询跟更索引，一定要先更新，在操作广告
                    AdNumShowDao.getInstance().updateSplashIndex(status);
                    openGdtSplash(activity, csjTable);
                } else {
                    status = status + 1;
                    if (status == csjTables.size()) {
                        status = 0;
                    }
                    loadSplashFromMain(activity, csjTables, status);
                }
            } else {
                //每次轮询跟更索引，一定要先更新，在操作广告
                AdNumShowDao.getInstance().updateSplashIndex(status);
                openGdtSplash(activity, csjTable);
            }
        } else if (csjTable.getAd_source_id() == 4) {
            if (csjTable.getNum() > 0) {
                // Source 4 is checked against key 28 in the splash walks, not key 4, which
                // loadBanner uses for source 2.
                if (csjTable.getNum() > AdNumShowDao.getInstance().getNum(28)) {
                    //每次轮询跟更索引，一定要先更新，在操作广告
                    AdNumShowDao.getInstance().updateSplashIndex(status);
                    openSecondSplashAd(activity, csjTable);
                } else {
                    status = status + 1;
                    if (status == csjTables.size()) {
                        status = 0;
                    }
                    // Same wrap-and-recurse step as for sources 1 and 2. The status index is the
                    // only thing that changes between calls; the list and activity are passed on
                    // as they are.
                    loadSplashFromMain(activity, csjTables, status);
                }
            } else {
                //每次轮询跟更索引，一定要先更新，在操作广告
                AdNumShowDao.getInstance().updateSplashIndex(status);
                openSecondSplashAd(activity, csjTable);
            }

        } else if (csjTable.getAd_source_id() == 5) {//自聚合
            // Source 5 is served only while AdPrefs.getLoadAdShow() is 1. Otherwise the walk ends
            // here with no position stored. walkCanStop treats such an entry as a stopping point,
            // so the recursion may land here deliberately.
            if (AdPrefs.getLoadAdShow() != 1) {
                return;
            }
            if (csjTable.getNum() > 0) {
                // Self-aggregated splash entries count under key 100.
                if (csjTable.getNum() > AdNumShowDao.getInstance().getNum(100)) {
                    //每次轮询跟更索引，一定要先更新，在操作广告
                    AdNumShowDao.getInstance().updateSplashIndex(status);
                    openAdSetSplash(activity, csjTable);
                } else {
                    status = status + 1;
                    if (status == csjTables.size()) {
                        status = 0;
                    }
                    loadSplashFromMain(activity, csjTables, status);
                }
            } else {
                //每次轮询跟更索引，一定要先更新，在操作广告
                AdNumShowDao.getInstance().updateSplashIndex(status);
                openAdSetSplash(activity, csjTable);
            }
        }
    }

    /**
     * Splash-screen variant of loadSplashFromMain. It uses the same keys (1, 2, 28, 100) and the
     * same walk, but each path ends by leaving SplashActivity. Every outcome that opens no ad
     * starts MainActivity and finishes, and the open*FromSplash helpers finish after starting
     * either the ad activity or MainActivity.
     */
    public static void loadSplashFromSplash(SplashActivity activity, List<AdInfoDetailEntry> csjTables, int status) {
        // 轮询去显示开屏广告
        AdInfoDetailEntry csjTable = csjTables.get(status);
        if (!walkCanStop(csjTables, 1, 2, 28, 100)) {
            // With no entry able to stop the walk, startup goes straight on to MainActivity;
            // finish() removes the splash screen from the back stack.
            activity.startActivity(MainActivity.class);
            activity.finish();
            return;
        }
        int slot = csjTable.getAd_source_id();
        if (slot == 1) {
            if (csjTable.getNum() > 0) {
                if (csjTable.getNum() > AdNumShowDao.getInstance().getNum(1)) {
                    //每次轮询跟更索引，一定要先更新，在操作广告
                    AdNumShowDao.getInstance().updateSplashIndex(status);
                    openCsjSplashFromSplash(activity, csjTable);
                } else {
                    status = status + 1;
                    if (status == csjTables.size()) {
                        status = 0;
                    }
                    // Skipped capped entry: continue at the next position. The guard above is
                    // re-run on the same list and gives the same answer.
                    loadSplashFromSplash(activity, csjTables, status);
                }
            } else {
                //每次轮询跟更索引，一定要先更新，在操作广告
                AdNumShowDao.getInstance().updateSplashIndex(status);
                openCsjSplashFromSplash(activity, csjTable);
            }

        } else if (csjTable.getAd_source_id() == 2) {
            if (csjTable.getNum() > 0) {
                if (csjTable.getNum() > AdNumShowDao.getInstance().getNum(2)) {
                    //每次轮询跟更索引，一定要先更新，在操作广告
                    AdNumShowDao.getInstance().updateSplashIndex(status);
                    // The GDT splash helper is called only after the position is stored, because
                    // it finishes this activity.
                    openGdtSplashFromSplash(activity, csjTable);
                } else {
                    status = status + 1;
                    if (status == csjTables.size()) {
                        status = 0;
                    }
                    loadSplashFromSplash(activity, csjTables, status);
                }
            } else {
                //每次轮询跟更索引，一定要先更新，在操作广告
                AdNumShowDao.getInstance().updateSplashIndex(status);
                openGdtSplashFromSplash(activity, csjTable);
            }
        } else if (csjTable.getAd_source_id() == 4) {
            if (csjTable.getNum() > 0) {
                if (csjTable.getNum() > AdNumShowDao.getInstance().getNum(28)) {
                    //每次轮询跟更索引，一定要先更新，在操作广告
                    AdNumShowDao.getInstance().updateSplashIndex(status);
                    // Source 4 from the splash screen opens SplashSecondAdActivity through the
                    // FromSplash helper, still counted against key 28.
                    openSecondSplashFromSplash(activity, csjTable);
                } else {
                    status = status + 1;
                    if (status == csjTables.size()) {
                        status = 0;
                    }
                    loadSplashFromSplash(activity, csjTables, status);
                }
            } else {
                //每次轮询跟更索引，一定要先更新，在操作广告
                AdNumShowDao.getInstance().updateSplashIndex(status);
                openSecondSplashFromSplash(activity, csjTable);
            }

        } else if (csjTable.getAd_source_id() == 5) {//自聚合
            // Disabled aggregation is handled like an unknown source here: the app continues to
            // MainActivity without storing a position.
            if (AdPrefs.getLoadAdShow() != 1) {
                activity.startActivity(MainActivity.class);
                activity.finish();
                return;
            }
            // Capped source 5 entries compare against key 100, the same counter the MainActivity
            // walk reads.
            if (csjTable.getNum() > 0) {
                if (csjTable.getNum() > AdNumShowDao.getInstance().getNum(100)) {
                    //每次轮询跟更索引，一定要先更新，在操作广告
                    AdNumShowDao.getInstance().updateSplashIndex(status);
                    openAdSetSplashFromSplash(activity, csjTable);
                } else {
                    status = status + 1;
                    if (status == csjTables.size()) {
                        status = 0;
                    }
                    loadSplashFromSplash(activity, csjTables, status);
                }
            } else {
                //每次轮询跟更索引，一定要先更新，在操作广告
                AdNumShowDao.getInstance().updateSplashIndex(status);
                openAdSetSplashFromSplash(activity, csjTable);
            }
        } else {
            // Source ids other than 1, 2, 4 and 5 also continue to MainActivity. This matches
            // walkCanStop, which counts them as stopping points.
            activity.startActivity(MainActivity.class);
            activity.finish();
        }
    }

    /**
     * Opens the self-aggregated splash over MainActivity. The whole entry travels as the
     * serialized adInfoDetailEntry extra, with flag set to true. The FromSplash helpers pass the
     * same extra but never set flag.
     */
    public static void openAdSetSplash(MainActivity activity, AdInfoDetailEntry csjTable) {
        // This gate is shared by every open/add/show helper in this class. The ad is skipped only
        // when AdPrefs.getAdReward() is 0 and the entry's getNew_user_has_ad() is 0; either value
        // being non-zero lets it through. The caller has already stored the position, so a skipped
        // ad still counts as a step in the rotation.
        if (AdPrefs.getAdReward() == 0 && csjTable.getNew_user_has_ad() == 0) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("adInfoDetailEntry", csjTable);
        bundle.putBoolean("flag", true);
        activity.startActivity(SplashADSetActivity.class, bundle);
    }

    /**
     * Same launch as openAdSetSplash, but the target is SplashSecondAdActivity, reached from
     * source 4 entries.
     */
    public static void openSecondSplashAd(MainActivity activity, AdInfoDetailEntry csjTable) {
        if (AdPrefs.getAdReward() == 0 && csjTable.getNew_user_has_ad() == 0) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("adInfoDetailEntry", csjTable);
        bundle.putBoolean("flag", true);
        activity.startActivity(SplashSecondAdActivity.class, bundle);
    }

    /**
     * Unlike the MainActivity helpers, a gated-out ad does not just return: startup continues to
     * MainActivity. On success the ad activity gets the entry without the flag extra, and the
     * splash screen finishes behind it.
     */
    public static void openAdSetSplashFromSplash(SplashActivity activity, AdInfoDetailEntry csjTable) {
        if (AdPrefs.getAdReward() == 0 && csjTable.getNew_user_has_ad() == 0) {
            activity.startActivity(MainActivity.class);
            activity.finish();
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("adInfoDetailEntry", csjTable);
        activity.startActivity(SplashADSetActivity.class, bundle);
        activity.finish();

    }


    /**
     * Source 1 splash over MainActivity. MainActivity is not finished, so it stays below the ad
     * activity.
     */
    public static void openCsjSplash(MainActivity activity, AdInfoDetailEntry csjTable) {
        // 正常显示穿山甲开屏广告
        if (AdPrefs.getAdReward() == 0 && csjTable.getNew_user_has_ad() == 0) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("adInfoDetailEntry", csjTable);
        bundle.putBoolean("flag", true);
        activity.startActivity(SplashCommonCSJActivity.class, bundle);
    }

    /**
     * Source 2 splash over MainActivity. It has the same extras and gate as openCsjSplash; only
     * the target is SplashGDTActivity.
     */
    public static void openGdtSplash(MainActivity activity, AdInfoDetailEntry csjTable) {
        // 正常显示广点通开屏广告
        if (AdPrefs.getAdReward() == 0 && csjTable.getNew_user_has_ad() == 0) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("adInfoDetailEntry", csjTable);
        bundle.putBoolean("flag", true);
        activity.startActivity(SplashGDTActivity.class, bundle);
    }
    //===========================================================================================================================
    /*
     * 闪屏页
     * */


    public static void openGdtSplashFromSplash(SplashActivity activity, AdInfoDetailEntry csjTable) {
        // 正常显示广点通开屏广告
        if (AdPrefs.getAdReward() == 0 && csjTable.getNew_user_has_ad() == 0) {
            // Gated out: go on to MainActivity so startup completes without a splash ad.
            activity.startActivity(MainActivity.class);
            activity.finish();
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("adInfoDetailEntry", csjTable);
        activity.startActivity(SplashGDTActivity.class, bundle);
        activity.finish();
    }


    /**
     * Source 1 from the splash screen. Either MainActivity or SplashCommonCSJActivity is started,
     * never both, and the splash finishes in both cases.
     */
    public static void openCsjSplashFromSplash(SplashActivity activity, AdInfoDetailEntry csjTable) {
        // 正常显示穿山甲开屏广告
        if (AdPrefs.getAdReward() == 0 && csjTable.getNew_user_has_ad() == 0) {
            activity.startActivity(MainActivity.class);
            activity.finish();
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("adInfoDetailEntry", csjTable);
        activity.startActivity(SplashCommonCSJActivity.class, bundle);
        activity.finish();
    }

    /**
     * Source 4 counterpart of openCsjSplashFromSplash, targeting SplashSecondAdActivity.
     */
    public static void openSecondSplashFromSplash(SplashActivity activity, AdInfoDetailEntry csjTable) {
        // 正常显示第二开屏广告
        if (AdPrefs.getAdReward() == 0 && csjTable.getNew_user_has_ad() == 0) {
            activity.startActivity(MainActivity.class);
            activity.finish();
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("adInfoDetailEntry", csjTable);
        activity.startActivity(SplashSecondAdActivity.class, bundle);
        activity.finish();
    }

    /**
     * banner
     */
    public static void nextBanner(Activity activity, ArrayList<BannerView.Banner> bannerList, List<AdInfoDetailEntry> tableView) {
        // The banner rotation keeps its position under key 22, with the same wrap rule: with 2
        // entries a stored 1 restarts at 0, and a stored 0 moves to 1.
        int index = AdNumShowDao.getInstance().getNum(22);
        if (index >= tableView.size() - 1) {
            loadBanner(activity, bannerList, tableView, 0);
        } else {
            index++;
            loadBanner(activity, bannerList, tableView, index);
        }
    }

    /**
     * Walks the banner list like the splash walk, but instead of opening an activity it appends at
     * most one BannerView.Banner to the caller's bannerList. Cap keys are 3 for source 1, 4 for
     * source 2, 14 for source 4 and 101 for source 5, and updateRotationIndex stores the chosen
     * position. Unknown sources, and source 5 while getLoadAdShow() is not 1, end the walk and add
     * nothing.
     */
    public static void loadBanner(Activity activity, ArrayList<BannerView.Banner> bannerList, List<AdInfoDetailEntry> csjTables, int status) {
        AdInfoDetailEntry csjTable = csjTables.get(status);
        if (!walkCanStop(csjTables, 3, 4, 14, 101)) {
            return;
        }
        if (csjTable.getAd_source_id() == 1) {
            if (csjTable.getNum() > 0) {
                // Source 1 banners are capped against key 3, and addCsjBanner writes that count
                // plus one each time it appends a banner.
                if (csjTable.getNum() > AdNumShowDao.getInstance().getNum(3)) {
                    //每次轮询跟更索引，一定要先更新，在操作广告
                    AdNumShowDao.getInstance().updateRotationIndex(status);
                    addCsjBanner(activity, bannerList, csjTable);
                } else {
                    status = status + 1;
                    if (status == csjTables.size()) {
                        status = 0;
                    }
                    // A capped-out source 1 entry moves the walk on. After the recursive call
                    // returns, csjTable still holds this source 1 entry, so none of the following
                    // source checks match.
                    loadBanner(activity, bannerList, csjTables, status);
                }
            } else {
                //每次轮询跟更索引，一定要先更新，在操作广告
                AdNumShowDao.getInstance().updateRotationIndex(status);
                addCsjBanner(activity, bannerList, csjTable);
            }

        }
        if (csjTable.getAd_source_id() == 2) {
            if (csjTable.getNum() > 0) {
                // Source 2 banners are capped against key 4, which addGdtBanner raises.
                if (csjTable.getNum() > AdNumShowDao.getInstance().getNum(4)) {
                    //每次轮询跟更索引，一定要先更新，在操作广告
                    AdNumShowDao.getInstance().updateRotationIndex(status);
                    addGdtBanner(activity, bannerList, csjTable);
                } else {
                    status = status + 1;
                    if (status == csjTables.size()) {
                        status = 0;
                    }
                    loadBanner(activity, bannerList, csjTables, status);
                }
            } else {
                //每次轮询跟更索引，一定要先更新，在操作广告
                AdNumShowDao.getInstance().updateRotationIndex(status);
                addGdtBanner(activity, bannerList, csjTable);
            }
        } else if (csjTable.getAd_source_id() == 4) {
            if (csjTable.getNum() > 0) {
                // Source 4 banners read key 14, and addMqBanner writes it plus one.
                if (csjTable.getNum() > AdNumShowDao.getInstance().getNum(14)) {
                    //每次轮询跟更索引，一定要先更新，在操作广告
                    AdNumShowDao.getInstance().updateRotationIndex(status);
                    addMqBanner(activity, bannerList, csjTable);
                } else {
                    status = status + 1;
                    if (status == csjTables.size()) {
                        status = 0;
                    }
                    loadBanner(activity, bannerList, csjTables, status);
                }
            } else {
                //每次轮询跟更索引，一定要先更新，在操作广告
                AdNumShowDao.getInstance().updateRotationIndex(status);
                addMqBanner(activity, bannerList, csjTable);
            }

        } else if (csjTable.getAd_source_id() == 5) {
            // Disabled aggregation ends the banner walk with no banner added and no position
            // stored.
            if (AdPrefs.getLoadAdShow() != 1) {
                return;
            }
            if (csjTable.getNum() > 0) {
                if (csjTable.getNum() > AdNumShowDao.getInstance().getNum(101)) {
                    //每次轮询跟更索引，一定要先更新，在操作广告
                    AdNumShowDao.getInstance().updateRotationIndex(status);
                    addAdSetBanner(activity, bannerList, csjTable);
                } else {
                    status = status + 1;
                    if (status == csjTables.size()) {
                        status = 0;
                    }
                    loadBanner(activity, bannerList, csjTables, status);
                }
            } else {
                //每次轮询跟更索引，一定要先更新，在操作广告
                AdNumShowDao.getInstance().updateRotationIndex(status);
                addAdSetBanner(activity, bannerList, csjTable);
            }
        }
    }

    /**
     * Appends a banner slot holding a new GdtNativeExpressAd. This class raises the key-4 count
     * when the slot is appended, not in a show callback. So with a cap of 3, a fourth walk skips
     * this entry after three additions, whether or not those ads were displayed.
     */
    public static void addGdtBanner(Activity activity, ArrayList<BannerView.Banner> bannerList, AdInfoDetailEntry csjTable) {
        // 广点通轮播广告
        if (AdPrefs.getAdReward() == 0 && csjTable.getNew_user_has_ad() == 0) {
            return;
        }
        GdtNativeExpressAd gdtNativeExpressAd = new GdtNativeExpressAd(activity);
        // In every Banner built here exactly one of the four loader arguments is non-null,
        // matching the source. The entry is always first, and the three empty strings and two true
        // flags are the same for every banner this class adds.
        BannerView.Banner banner = new BannerView.Banner(csjTable, null, gdtNativeExpressAd, null, null, "", "", "", true, true);
        bannerList.add(banner);
        AdNumShowDao.getInstance().updateRotationTdNum(AdNumShowDao.getInstance().getNum(4) + 1);
    }

    public static void addCsjBanner(Activity activity, ArrayList<BannerView.Banner> bannerList, AdInfoDetailEntry csjTable) {
        // 穿山甲轮播广告
        if (AdPrefs.getAdReward() == 0 && csjTable.getNew_user_has_ad() == 0) {
            return;
        }
        // CsjSplashHolder is built with true for banners, while showCsjSearchAd builds the same
        // class with false for the inline search slot.
        CsjSplashHolder csjSplashHolder = new CsjSplashHolder(activity, true);
        BannerView.Banner banner = new BannerView.Banner(csjTable, csjSplashHolder, null, null, null, "", "", "", true, true);
        bannerList.add(banner);
        // Source 1 banner count: key 3 plus one, written through updateRotationWxNum.
        AdNumShowDao.getInstance().updateRotationWxNum(AdNumShowDao.getInstance().getNum(3) + 1);
    }

    public static void addMqBanner(Activity activity, ArrayList<BannerView.Banner> bannerList, AdInfoDetailEntry csjTable) {
        // 正常显示信息流广告
        if (AdPrefs.getAdReward() == 0 && csjTable.getNew_user_has_ad() == 0) {
            return;
        }
        // The MQ loader takes the entry's getSdk_ad_id() turned into a String by concatenation.
        MQFeedNativeLoader loader = new MQFeedNativeLoader(activity, "" + csjTable.getSdk_ad_id());
        BannerView.Banner banner = new BannerView.Banner(csjTable, null, null, loader, null, "", "", "", true, true);
        bannerList.add(banner);
        // Source 4 banner count: key 14 plus one, written through updateRotationTd1Num.
        AdNumShowDao.getInstance().updateRotationTd1Num(AdNumShowDao.getInstance().getNum(14) + 1);
    }

    public static void addAdSetBanner(Activity activity, ArrayList<BannerView.Banner> bannerList, AdInfoDetailEntry csjTable) {
        // 广告聚合广告
        if (AdPrefs.getAdReward() == 0 && csjTable.getNew_user_has_ad() == 0) {
            return;
        }
        // FlowAdLoader receives the activity for both of its first two parameters, plus true;
        // showAdSetSearchAd passes false instead.
        FlowAdLoader flowAdLoader = new FlowAdLoader(activity, activity, true);
        BannerView.Banner banner = new BannerView.Banner(csjTable, null, null, null, flowAdLoader, "", "", "", true, true);
        bannerList.add(banner);
        // Self-aggregated banner count: key 101 plus one, written through updateRotationGoogleNum.
        AdNumShowDao.getInstance().updateRotationGoogleNum(AdNumShowDao.getInstance().getNum(101) + 1);
    }

    /**
     * NextSearch
     */
    public static void nextSearch(Activity activity, List<AdInfoDetailEntry> tableView, MQFeedNativeLoader mqFeedNativeLoader, GdtNativeExpressAd gdtNativeExpressAd, CsjSplashHolder merge, FlowAdLoader flowAdLoader, FrameLayout flContainer) {
        // The inline search slot keeps its position under key 27, with the same wrap-to-0 rule as
        // the other rotations.
        int index = AdNumShowDao.getInstance().getNum(27);
        if (index >= tableView.size() - 1) {
            loadSearch(activity, tableView, 0, mqFeedNativeLoader, gdtNativeExpressAd, merge, flowAdLoader, flContainer);
        } else {
            index++;
            loadSearch(activity, tableView, index, mqFeedNativeLoader, gdtNativeExpressAd, merge, flowAdLoader, flContainer);
        }
    }

    /**
     * Shows one inline ad inside flContainer, picked by the same capped walk. Keys are 17 for
     * source 1, 18 for source 2, 19 for source 4 and 105 for source 5, and updateSearchIndex
     * stores the chosen position. All four loader parameters are passed down the recursion
     * unchanged; only the one matching the chosen source reaches a show helper.
     */
    public static void loadSearch(Activity activity, List<AdInfoDetailEntry> csjTables, int status, MQFeedNativeLoader mqFeedNativeLoader, GdtNativeExpressAd gdtNativeExpressAd, CsjSplashHolder csjSplashHolder, FlowAdLoader flowAdLoader, FrameLayout flContainer) {
        AdInfoDetailEntry csjTable = csjTables.get(status);
        if (!walkCanStop(csjTables, 17, 18, 19, 105)) {
            return;
        }
        if (csjTable.getAd_source_id() == 1) {
            if (csjTable.getNum() > 0) {
                // Source 1 search ads are capped against key 17, which showCsjSearchAd raises
                // before loading.
                if (csjTable.getNum() > AdNumShowDao.getInstance().getNum(17)) {
                    //每次轮询跟更索引，一定要先更新，在操作广告
                    AdNumShowDao.getInstance().updateSearchIndex(status);
                    showCsjSearchAd(csjTable, activity, csjSplashHolder, flContainer);
                } else {
                    status = status + 1;
                    if (status == csjTables.size()) {
                        status = 0;
                    }
                    loadSearch(activity, csjTables, status, mqFeedNativeLoader, gdtNativeExpressAd, csjSplashHolder, flowAdLoader, flContainer);
                }
            } else {
                //每次轮询跟更索引，一定要先更新，在操作广告
                AdNumShowDao.getInstance().updateSearchIndex(status);
                showCsjSearchAd(csjTable, activity, csjSplashHolder, flContainer);
            }

        }
        if (csjTable.getAd_source_id() == 2) {
            if (csjTable.getNum() > 0) {
                // Source 2 search ads read key 18. Example: cap 1 with count 0 shows the ad; the
                // next walk that reaches this entry sees count 1 and skips it.
                if (csjTable.getNum() > AdNumShowDao.getInstance().getNum(18)) {
                    //每次轮询跟更索引，一定要先更新，在操作广告
                    AdNumShowDao.getInstance().updateSearchIndex(status);
                    showGdtFeedAd(csjTable, activity, gdtNativeExpressAd, flContainer);
                } else {
                    status = status + 1;
                    if (status == csjTables.size()) {
                        status = 0;
                    }
                    loadSearch(activity, csjTables, status, mqFeedNativeLoader, gdtNativeExpressAd, csjSplashHolder, flowAdLoader, flContainer);
                }
            } else {
                //每次轮询跟更索引，一定要先更新，在操作广告
                AdNumShowDao.getInstance().updateSearchIndex(status);
                showGdtFeedAd(csjTable, activity, gdtNativeExpressAd, flContainer);
            }
        } else if (csjTable.getAd_source_id() == 4) {
            if (csjTable.getNum() > 0) {
                // Source 4 search ads read key 19.
                if (csjTable.getNum() > AdNumShowDao.getInstance().getNum(19)) {
                    //每次轮询跟更索引，一定要先更新，在操作广告
                    AdNumShowDao.getInstance().updateSearchIndex(status);
                    showMqFeedAd(csjTable, activity, mqFeedNativeLoader, flContainer);
                } else {
                    status = status + 1;
                    if (status == csjTables.size()) {
                        status = 0;
                    }
                    loadSearch(activity, csjTables, status, mqFeedNativeLoader, gdtNativeExpressAd, csjSplashHolder, flowAdLoader, flContainer);
                }
            } else {
                //每次轮询跟更索引，一定要先更新，在操作广告
                AdNumShowDao.getInstance().updateSearchIndex(status);
                showMqFeedAd(csjTable, activity, mqFeedNativeLoader, flContainer);
            }

        } else if (csjTable.getAd_source_id() == 5) {
            // Disabled aggregation ends the search walk with nothing shown and no position stored,
            // leaving flContainer as it was.
            if (AdPrefs.getLoadAdShow() != 1) {
                return;
            }
            if (csjTable.getNum() > 0) {
                // Self-aggregated search ads read key 105.
                if (csjTable.getNum() > AdNumShowDao.getInstance().getNum(105)) {
                    //每次轮询跟更索引，一定要先更新，在操作广告
                    AdNumShowDao.getInstance().updateSearchIndex(status);
                    showAdSetSearchAd(csjTable, activity, flowAdLoader, flContainer);
                } else {
                    status = status + 1;
                    if (status == csjTables.size()) {
                        status = 0;
                    }
                    loadSearch(activity, csjTables, status, mqFeedNativeLoader, gdtNativeExpressAd, csjSplashHolder, flowAdLoader, flContainer);
                }
            } else {
                //每次轮询跟更索引，一定要先更新，在操作广告
                AdNumShowDao.getInstance().updateSearchIndex(status);
                showAdSetSearchAd(csjTable, activity, flowAdLoader, flContainer);
            }
        }
    }


    //==========================================================
    // 广点通原生广告

    public static void showGdtFeedAd(AdInfoDetailEntry csjTable, Activity activity, GdtNativeExpressAd gdtNativeExpressAd, FrameLayout flContainer) {
        // Gated-out ads return before the count is raised, so they do not use up the entry's cap.
        // The caller has still stored the position.
        if (AdPrefs.getAdReward() == 0 && csjTable.getNew_user_has_ad() == 0) {
            return;
        }
        // The key-18 count is raised before the ad loads, so a load that later fails still counts
        // toward the entry's cap.
        AdNumShowDao.getInstance().updateSearchInfoTdNum(AdNumShowDao.getInstance().getNum(18) + 1);
        // A new GdtNativeExpressAd is created on each call and asked to load into flContainer with
        // this entry.
        gdtNativeExpressAd = new GdtNativeExpressAd(activity);
        gdtNativeExpressAd.loadAd(flContainer, csjTable);
        // Report codes used by every listener in the search helpers: 1 on error, 2 on show, 3 on
        // click and 4 on load success. The fourth argument is always 3. Error reports put the SDK
        // error code where the ad id normally goes and pass 0 instead of 1.
        gdtNativeExpressAd.setListener(new GdtNativeListener() {
            @Override
            public void onADClose() {
                Log.i("lihua", "关闭onADClose");
                // Closing the ad clears every child of flContainer, not only the ad view.
                if (flContainer != null) {
                    flContainer.removeAllViews();
                }
            }

            @Override
            public void onAdShow() {
                AdReporter.report(2, csjTable.getAd_type(),
                        csjTable.getAd_source_id(), 3,
                        csjTable.getAd_id(),
                        1, 0, 0);
                Log.i("lihua", "信息流广告-展示");
            }

            @Override
            public void onADClick() {
                AdReporter.report(3, csjTable.getAd_type(),
                        csjTable.getAd_source_id(), 3,
                        csjTable.getAd_id(),
                        1, 0, 0);
                Log.i("lihua", "信息流广告-被点击");
            }

            @Override
            public void onError(int code) {
                AdReporter.report(1, csjTable.getAd_type(),
                        csjTable.getAd_source_id(), 3,
                        code,
                        0, 0, 0);
                Log.i("lihua", "信息流广告-error = " + code);
            }

            @Override
            public void onSuccess() {
                AdReporter.report(4, csjTable.getAd_type(),
                        csjTable.getAd_source_id(), 3,
                        csjTable.getAd_id(),
                        1, 0, 0);
            }
        });
    }

    //==================================================================================================================================
    // 穿山甲

    public static void showCsjSearchAd(AdInfoDetailEntry csjTable, Activity activity, CsjSplashHolder csjSplashHolder, FrameLayout flContainer) {
        // Same gate as the other helpers; on a skip, flContainer is left untouched.
        if (AdPrefs.getAdReward() == 0 && csjTable.getNew_user_has_ad() == 0) {
            return;
        }
        // The key-17 count is raised before loading, so the count grows with load attempts rather
        // than with onAdShow callbacks.
        AdNumShowDao.getInstance().updateSearchInfoWxNum(AdNumShowDao.getInstance().getNum(17) + 1);
        // A fresh CsjSplashHolder is built on each call with false, and it loads into flContainer
        // with this entry.
        csjSplashHolder = new CsjSplashHolder(activity, false);
        csjSplashHolder.loadAd(flContainer, csjTable);
        csjSplashHolder.setListener(new CsjAdListener() {
            @Override
            public void onADClose() {
                // Close clears the whole container, as in the GDT search listener.
                if (flContainer != null) {
                    flContainer.removeAllViews();
                }
            }

            @Override
            public void onADClick() {
                AdReporter.report(3, csjTable.getAd_type(),
                        csjTable.getAd_source_id(), 3,
                        csjTable.getAd_id(),
                        1, 0, 0);
            }

            @Override
            public void onAdShow() {
                AdReporter.report(2, csjTable.getAd_type(),
                        csjTable.getAd_source_id(), 3,
                        csjTable.getAd_id(),
                        1, 0, 0);
            }

            @Override
            public void onAdError(int code) {
                AdReporter.report(1, csjTable.getAd_type(),
                        csjTable.getAd_source_id(), 3,
                        code,
                        0, 0, 0);
            }

            @Override
            public void onAdLoaded() {
                AdReporter.report(4, csjTable.getAd_type(),
                        csjTable.getAd_source_id(), 3,
                        csjTable.getAd_id(),
                        1, 0, 0);
            }
        });
    }

    //==================================================================================================================================
    // 信息流广告

    public static void showMqFeedAd(AdInfoDetailEntry csjTable, Activity activity, MQFeedNativeLoader mqFeedNativeLoader, FrameLayout flContainer) {
        if (AdPrefs.getAdReward() == 0 && csjTable.getNew_user_has_ad() == 0) {
            return;
        }
        // The key-19 count is raised before the loader exists, so it grows by one even if the load
        // fails.
        AdNumShowDao.getInstance().updateSearchInfoTd1Num(AdNumShowDao.getInstance().getNum(19) + 1);
        mqFeedNativeLoader = new MQFeedNativeLoader(activity, "" + csjTable.getSdk_ad_id());
        // The callback is set before loadAd on the last line of this method, so every event of
        // this load reaches it.
        mqFeedNativeLoader.setNativeAdCallBack(new FeedNativeAdCallBack() {
            @Override
            public void onAdFail(int code, String errorMsg) {
                // Failure reports code 1 with the SDK code. errorMsg is only logged.
                AdReporter.report(1, csjTable.getAd_type(),
                        csjTable.getAd_source_id(), 3,
                        code,
                        0, 0, 0);
                Log.i("lihua", "信息流广告-error = " + errorMsg);
            }

            @Override
            public void onAdShow() {
                AdReporter.report(2, csjTable.getAd_type(),
                        csjTable.getAd_source_id(), 3,
                        csjTable.getAd_id(),
                        1, 0, 0);
                Log.i("lihua", "信息流广告-展示");

            }

            @Override
            public void onAdClose() {
                if (flContainer != null) {
                    flContainer.removeAllViews();
                }
            }

            @Override
            public void onAdClick() {
                AdReporter.report(3, csjTable.getAd_type(),
                        csjTable.getAd_source_id(), 3,
                        csjTable.getAd_id(),
                        1, 0, 0);
                Log.i("lihua", "信息流广告-被点击");
            }

            @Override
            public void onAdCached(MQNativeAd mqNativeAd) {
                Log.i("lihua", "信息流广告缓存成功");
                // The view reaches the screen here: the container is emptied, the ad view is
                // added, and only then is the load report (code 4) sent. flContainer is
                // dereferenced here without a null check, so callers must pass a real container
                // for this source.
                View view = mqNativeAd.getADView();
                flContainer.removeAllViews();
                flContainer.addView(view);
                AdReporter.report(4, csjTable.getAd_type(),
                        csjTable.getAd_source_id(), 3,
                        csjTable.getAd_id(),
                        1, 0, 0);
            }

            @Override
            public void onVideoStartPlay() {
                Log.i("lihua", "信息流广告视频开始播放");
            }

            @Override
            public void onVideoPlayComplete() {
                Log.i("lihua", "信息流广告视频播放完成");

            }
        });
        mqFeedNativeLoader.loadAd();
    }

    // =======================================自聚合-google===========================================================================

    public static void showAdSetSearchAd(AdInfoDetailEntry csjTable, Activity activity, FlowAdLoader flowAdLoader, FrameLayout flContainer) {
        if (AdPrefs.getAdReward() == 0 && csjTable.getNew_user_has_ad() == 0) {
            return;
        }
        // The key-105 count is raised before show() is called.
        AdNumShowDao.getInstance().updateSearchInfoGoogleNum(AdNumShowDao.getInstance().getNum(105) + 1);
        // A fresh FlowAdLoader is built on each call with false. show() runs before setCallback
        // attaches the reporting listener.
        flowAdLoader = new FlowAdLoader(activity, activity, false);
        flowAdLoader.show(flContainer, csjTable);
        flowAdLoader.setCallback(new CsjAdListener() {
            @Override
            public void onAdError(int code) {
                AdReporter.report(1, csjTable.getAd_type(), csjTable.getAd_source_id(), 3, code, 0, 0, 0);
            }

            @Override
            public void onAdLoaded() {
                AdReporter.report(4, csjTable.getAd_type(),
                        csjTable.getAd_source_id(), 3,
                        csjTable.getAd_id(),
                        1, 0, 0);
            }

            @Override
            public void onAdShow() {
                AdReporter.report(2, csjTable.getAd_type(),
                        csjTable.getAd_source_id(), 3,
                        csjTable.getAd_id(),
                        1, 0, 0);
            }

            @Override
            public void onADClose() {
                // Close clears the container, matching the other search listeners.
                if (flContainer != null) {
                    flContainer.removeAllViews();
                }
            }

            @Override
            public void onADClick() {
                AdReporter.report(3, csjTable.getAd_type(),
                        csjTable.getAd_source_id(), 3,
                        csjTable.getAd_id(),
                        1, 0, 0);
            }
        });

    }


    //==========================================================
    /**
     * NextRank
     */
    public static void nextInterstitialRank(Activity activity, List<AdInfoDetailEntry> tableView, boolean isFragment) {
        // The rank interstitial keeps its position under key 150, with the same wrap-to-0 rule.
        int index = AdNumShowDao.getInstance().getNum(150);
        if (index >= tableView.size() - 1) {
            loadInterstitialRank(activity, tableView, 0, isFragment);
        } else {
            index++;
            loadInterstitialRank(activity, tableView, index, isFragment);
        }
    }

    /**
     * Starts at most one interstitial for the rank placement. It has no source 4 branch: keys are
     * 151 for source 1, 152 for source 2 and 153 for source 5, and every show helper receives the
     * placement number 18. An entry with any other source has its position stored and shows
     * nothing. Source 5 is not checked against getLoadAdShow() here; showAdSetInterstitial checks
     * it after the position is stored.
     */
    public static void loadInterstitialRank(Activity activity, List<AdInfoDetailEntry> csjTables, int status, boolean isFragment) {
        AdInfoDetailEntry csjTable = csjTables.get(status);
        // interstitialWalkCanStop maps every other source to key 0 and counts it as a stopping
        // point. This is why the final else below can be reached from the walk and must end it.
        if (!interstitialWalkCanStop(csjTables, 151, 152, 153)) {
            return;
        }
        if (csjTable.getAd_source_id() == 1) {
            if (csjTable.getNum() > 0) {
                // Cap example: getNum() = 2 with a key-151 count of 1 shows the ad; a count of 2
                // moves on to the next position.
                if (csjTable.getNum() > AdNumShowDao.getInstance().getNum(151)) {
                    //每次轮询跟更索引，一定要先更新，在操作广告
                    AdNumShowDao.getInstance().updateInterstitialRankIndex(status);
                    showCsjInterstitial(csjTable, activity, 18);
                } else {
                    status = status + 1;
                    if (status == csjTables.size()) {
                        status = 0;
                    }
                    loadInterstitialRank(activity, csjTables, status, isFragment);
                }
            } else {
                //每次轮询跟更索引，一定要先更新，在操作广告
                AdNumShowDao.getInstance().updateInterstitialRankIndex(status);
                showCsjInterstitial(csjTable, activity, 18);
            }

        } else
            if (csjTable.getAd_source_id() == 2) {
            if (csjTable.getNum() > 0) {
                if (csjTable.getNum() > AdNumShowDao.getInstance().getNum(152)) {
                    //每次轮询跟更索引，一定要先更新，在操作广告
                    AdNumShowDao.getInstance().updateInterstitialRankIndex(status);
                    showGdtInterstitial(csjTable, activity, 18);
                } else {
                    status = status + 1;
                    if (status == csjTables.size()) {
                        status = 0;
                    }
                    loadInterstitialRank(activity, csjTables, status, isFragment);
                }
            } else {
                //每次轮询跟更索引，一定要先更新，在操作广告
                AdNumShowDao.getInstance().updateInterstitialRankIndex(status);
                showGdtInterstitial(csjTable, activity, 18);
            }
        } else if (csjTable.getAd_source_id() == 5) {//自聚合
            if (csjTable.getNum() > 0) {
                if (csjTable.getNum() > AdNumShowDao.getInstance().getNum(153)) {
                    //每次轮询跟更索引，一定要先更新，在操作广告
                    AdNumShowDao.getInstance().updateInterstitialRankIndex(status);
                    showAdSetInterstitial(csjTable, activity, isFragment, 18);
                } else {
                    status = status + 1;
                    if (status == csjTables.size()) {
                        status = 0;
                    }
                    loadInterstitialRank(activity, csjTables, status, isFragment);
                }


            } else {
                //每次轮询跟更索引，一定要先更新，在操作广告
                AdNumShowDao.getInstance().updateInterstitialRankIndex(status);
                showAdSetInterstitial(csjTable, activity, isFragment, 18);
            }
        } else {
            // The unusable entry's position is still stored, as on the show paths, and the walk
            // ends here.
            AdNumShowDao.getInstance().updateInterstitialRankIndex(status);
        }
    }

    /**
     * NextSearch
     */
    public static void nextInterstitialSearch(Activity activity, List<AdInfoDetailEntry> tableView, boolean isFragment) {
        // The search interstitial keeps its position under key 180.
        int index = AdNumShowDao.getInstance().getNum(180);
        if (index >= tableView.size() - 1) {
            loadInterstitialSearch(activity, tableView, 0, isFragment);
        } else {
            index++;
            loadInterstitialSearch(activity, tableView, index, isFragment);
        }
    }

    /**
     * Same walk as loadInterstitialRank for the search interstitial, with keys 181, 182 and 183.
     * Every show helper receives placement number 15, and positions are stored by
     * updateInterstitialSearchIndex.
     */
    public static void loadInterstitialSearch(Activity activity, List<AdInfoDetailEntry> csjTables, int status, boolean isFragment) {
        AdInfoDetailEntry csjTable = csjTables.get(status);
        if (!interstitialWalkCanStop(csjTables, 181, 182, 183)) {
            return;
        }
        if (csjTable.getAd_source_id() == 1) {
            if (csjTable.getNum() > 0) {
                // Source 1 search interstitial is capped against key 181.
                if (csjTable.getNum() > AdNumShowDao.getInstance().getNum(181)) {
                    //每次轮询跟更索引，一定要先更新，在操作广告
                    AdNumShowDao.getInstance().updateInterstitialSearchIndex(status);
                    showCsjInterstitial(csjTable, activity, 15);
                } else {
                    status = status + 1;
                    if (status == csjTables.size()) {
                        status = 0;
                    }
                    loadInterstitialSearch(activity, csjTables, status, isFragment);
                }
            } else {
                //每次轮询跟更索引，一定要先更新，在操作广告
                AdNumShowDao.getInstance().updateInterstitialSearchIndex(status);
                showCsjInterstitial(csjTable, activity, 15);
            }

        } else          if (csjTable.getAd_source_id() == 2) {
            if (csjTable.getNum() > 0) {
                if (csjTable.getNum() > AdNumShowDao.getInstance().getNum(182)) {
                    //每次轮询跟更索引，一定要先更新，在操作广告
                    AdNumShowDao.getInstance().updateInterstitialSearchIndex(status);
                    showGdtInterstitial(csjTable, activity, 15);
                } else {
                    status = status + 1;
                    if (status == csjTables.size()) {
                        status = 0;
                    }
                    loadInterstitialSearch(activity, csjTables, status, isFragment);
                }
            } else {
                //每次轮询跟更索引，一定要先更新，在操作广告
                AdNumShowDao.getInstance().updateInterstitialSearchIndex(status);
                showGdtInterstitial(csjTable, activity, 15);
            }
        } else if (csjTable.getAd_source_id() == 5) {//自聚合
            if (csjTable.getNum() > 0) {
                if (csjTable.getNum() > AdNumShowDao.getInstance().getNum(183)) {
                    //每次轮询跟更索引，一定要先更新，在操作广告
                    AdNumShowDao.getInstance().updateInterstitialSearchIndex(status);
                    showAdSetInterstitial(csjTable, activity, isFragment, 15);
                } else {
                    status = status + 1;
                    if (status == csjTables.size()) {
                        status = 0;
                    }
                    loadInterstitialSearch(activity, csjTables, status, isFragment);
                }


            } else {
                //每次轮询跟更索引，一定要先更新，在操作广告
                AdNumShowDao.getInstance().updateInterstitialSearchIndex(status);
                showAdSetInterstitial(csjTable, activity, isFragment, 15);
            }
        } else {
            // An unknown source stores its position and shows nothing.
            AdNumShowDao.getInstance().updateInterstitialSearchIndex(status);
        }
    }

    /**
     * NextChannel
     */
    public static void nextInterstitialChannel(Activity activity, List<AdInfoDetailEntry> tableView, boolean isFragment) {
        // The channel interstitial keeps its position under key 160.
        int index = AdNumShowDao.getInstance().getNum(160);
        if (index >= tableView.size() - 1) {
            loadInterstitialChannel(activity, tableView, 0, isFragment);
        } else {
            index++;
            loadInterstitialChannel(activity, tableView, index, isFragment);
        }
    }

    /**
     * Channel interstitial walk with keys 161, 162 and 163, placement number 17, and positions
     * stored by updateInterstitialChannelIndex. Otherwise it matches loadInterstitialRank branch
     * for branch.
     */
    public static void loadInterstitialChannel(Activity activity, List<AdInfoDetailEntry> csjTables, int status, boolean isFragment) {
        AdInfoDetailEntry csjTable = csjTables.get(status);
        if (!interstitialWalkCanStop(csjTables, 161, 162, 163)) {
            return;
        }
        if (csjTable.getAd_source_id() == 1) {
            if (csjTable.getNum() > 0) {
                if (csjTable.getNum() > AdNumShowDao.getInstance().getNum(161)) {
                    //每次轮询跟更索引，一定要先更新，在操作广告
                    AdNumShowDao.getInstance().updateInterstitialChannelIndex(status);
                    showCsjInterstitial(csjTable, activity, 17);
                } else {
                    status = status + 1;
                    if (status == csjTables.size()) {
                        status = 0;
                    }
                    loadInterstitialChannel(activity, csjTables, status, isFragment);
                }
            } else {
                //每次轮询跟更索引，一定要先更新，在操作广告
                AdNumShowDao.getInstance().updateInterstitialChannelIndex(status);
                showCsjInterstitial(csjTable, activity, 17);
            }

        } else         if (csjTable.getAd_source_id() == 2) {
            if (csjTable.getNum() > 0) {
                if (csjTable.getNum() > AdNumShowDao.getInstance().getNum(162)) {
                    //每次轮询跟更索引，一定要先更新，在操作广告
                    AdNumShowDao.getInstance().updateInterstitialChannelIndex(status);
                    showGdtInterstitial(csjTable, activity, 17);
                } else {
                    status = status + 1;
                    if (status == csjTables.size()) {
                        status = 0;
                    }
                    loadInterstitialChannel(activity, csjTables, status, isFragment);
                }
            } else {
                //每次轮询跟更索引，一定要先更新，在操作广告
                AdNumShowDao.getInstance().updateInterstitialChannelIndex(status);
                showGdtInterstitial(csjTable, activity, 17);
            }
        } else if (csjTable.getAd_source_id() == 5) {//自聚合
            if (csjTable.getNum() > 0) {
                // Self-aggregated channel entries read key 163. getLoadAdShow() is only checked
                // inside showAdSetInterstitial.
                if (csjTable.getNum() > AdNumShowDao.getInstance().getNum(163)) {
                    //每次轮询跟更索引，一定要先更新，在操作广告
                    AdNumShowDao.getInstance().updateInterstitialChannelIndex(status);
                    showAdSetInterstitial(csjTable, activity, isFragment, 17);
                } else {
                    status = status + 1;
                    if (status == csjTables.size()) {
                        status = 0;
                    }
                    loadInterstitialChannel(activity, csjTables, status, isFragment);
                }


            } else {
                //每次轮询跟更索引，一定要先更新，在操作广告
                AdNumShowDao.getInstance().updateInterstitialChannelIndex(status);
                showAdSetInterstitial(csjTable, activity, isFragment, 17);
            }
        } else {
            AdNumShowDao.getInstance().updateInterstitialChannelIndex(status);
        }
    }

    /**
     * NextMine
     */
    public static void nextInterstitialMine(Activity activity, List<AdInfoDetailEntry> tableView, boolean isFragment) {
        // The mine interstitial keeps its position under key 170.
        int index = AdNumShowDao.getInstance().getNum(170);
        if (index >= tableView.size() - 1) {
            loadInterstitialMine(activity, tableView, 0, isFragment);
        } else {
            index++;
            loadInterstitialMine(activity, tableView, index, isFragment);
        }
    }


    /**
     * Mine interstitial walk with keys 171, 172 and 173, placement number 16, and positions stored
     * by updateInterstitialMineIndex.
     */
    public static void loadInterstitialMine(Activity activity, List<AdInfoDetailEntry> csjTables, int status, boolean isFragment) {
        AdInfoDetailEntry csjTable = csjTables.get(status);
        if (!interstitialWalkCanStop(csjTables, 171, 172, 173)) {
            return;
        }
        if (csjTable.getAd_source_id() == 1) {
            if (csjTable.getNum() > 0) {
                if (csjTable.getNum() > AdNumShowDao.getInstance().getNum(171)) {
                    //每次轮询跟更索引，一定要先更新，在操作广告
                    AdNumShowDao.getInstance().updateInterstitialMineIndex(status);
                    showCsjInterstitial(csjTable, activity, 16);
                } else {
                    status = status + 1;
                    if (status == csjTables.size()) {
                        status = 0;
                    }
                    loadInterstitialMine(activity, csjTables, status, isFragment);
                }
            } else {
                //每次轮询跟更索引，一定要先更新，在操作广告
                AdNumShowDao.getInstance().updateInterstitialMineIndex(status);
                showCsjInterstitial(csjTable, activity, 16);
            }

        } else         if (csjTable.getAd_source_id() == 2) {
            if (csjTable.getNum() > 0) {
                // Source 2 mine interstitial is capped against key 172.
                if (csjTable.getNum() > AdNumShowDao.getInstance().getNum(172)) {
                    //每次轮询跟更索引，一定要先更新，在操作广告
                    AdNumShowDao.getInstance().updateInterstitialMineIndex(status);
                    showGdtInterstitial(csjTable, activity, 16);
                } else {
                    status = status + 1;
                    if (status == csjTables.size()) {
                        status = 0;
                    }
                    loadInterstitialMine(activity, csjTables, status, isFragment);
                }
            } else {
                //每次轮询跟更索引，一定要先更新，在操作广告
                AdNumShowDao.getInstance().updateInterstitialMineIndex(status);
                showGdtInterstitial(csjTable, activity, 16);
            }
        } else if (csjTable.getAd_source_id() == 5) {//自聚合
            if (csjTable.getNum() > 0) {
                if (csjTable.getNum() > AdNumShowDao.getInstance().getNum(173)) {
                    //每次轮询跟更索引，一定要先更新，在操作广告
                    AdNumShowDao.getInstance().updateInterstitialMineIndex(status);
                    showAdSetInterstitial(csjTable, activity, isFragment, 16);
                } else {
                    status = status + 1;
                    if (status == csjTables.size()) {
                        status = 0;
                    }
                    loadInterstitialMine(activity, csjTables, status, isFragment);
                }


            } else {
                //每次轮询跟更索引，一定要先更新，在操作广告
                AdNumShowDao.getInstance().updateInterstitialMineIndex(status);
                showAdSetInterstitial(csjTable, activity, isFragment, 16);
            }
        } else {
            AdNumShowDao.getInstance().updateInterstitialMineIndex(status);
        }
    }


    /**
     * NextHome
     */
    public static void nextInterstitialHome(Activity activity, List<AdInfoDetailEntry> tableView, boolean isFragment) {
        // The home interstitial keeps its position under key 70.
        int index = AdNumShowDao.getInstance().getNum(70);
        if (index >= tableView.size() - 1) {
            loadInterstitialHome(activity, tableView, 0, isFragment);
        } else {
            index++;
            loadInterstitialHome(activity, tableView, index, isFragment);
        }
    }

    /**
     * Home interstitial walk with keys 71, 72 and 107 and placement number 9. Its source 5 key,
     * 107, does not follow the consecutive pattern of the other interstitial placements, so
     * changes to key numbering must be checked here separately.
     */
    public static void loadInterstitialHome(Activity activity, List<AdInfoDetailEntry> csjTables, int status, boolean isFragment) {
        AdInfoDetailEntry csjTable = csjTables.get(status);
        if (!interstitialWalkCanStop(csjTables, 71, 72, 107)) {
            return;
        }
        if (csjTable.getAd_source_id() == 1) {
            if (csjTable.getNum() > 0) {
                if (csjTable.getNum() > AdNumShowDao.getInstance().getNum(71)) {
                    //每次轮询跟更索引，一定要先更新，在操作广告
                    AdNumShowDao.getInstance().updateInterstitialHomeIndex(status);
                    showCsjInterstitial(csjTable, activity, 9);
                } else {
                    status = status + 1;
                    if (status == csjTables.size()) {
                        status = 0;
                    }
                    loadInterstitialHome(activity, csjTables, status, isFragment);
                }
            } else {
                //每次轮询跟更索引，一定要先更新，在操作广告
                AdNumShowDao.getInstance().updateInterstitialHomeIndex(status);
                showCsjInterstitial(csjTable, activity, 9);
            }

        } else         if (csjTable.getAd_source_id() == 2) {
            if (csjTable.getNum() > 0) {
                if (csjTable.getNum() > AdNumShowDao.getInstance().getNum(72)) {
                    //每次轮询跟更索引，一定要先更新，在操作广告
                    AdNumShowDao.getInstance().updateInterstitialHomeIndex(status);
                    showGdtInterstitial(csjTable, activity, 9);
                } else {
                    status = status + 1;
                    if (status == csjTables.size()) {
                        status = 0;
                    }
                    loadInterstitialHome(activity, csjTables, status, isFragment);
                }
            } else {
                //每次轮询跟更索引，一定要先更新，在操作广告
                AdNumShowDao.getInstance().updateInterstitialHomeIndex(status);
                showGdtInterstitial(csjTable, activity, 9);
            }
        } else if (csjTable.getAd_source_id() == 5) {//自聚合
            if (csjTable.getNum() > 0) {
                // Self-aggregated home entries read key 107.
                if (csjTable.getNum() > AdNumShowDao.getInstance().getNum(107)) {
                    //每次轮询跟更索引，一定要先更新，在操作广告
                    AdNumShowDao.getInstance().updateInterstitialHomeIndex(status);
                    showAdSetInterstitial(csjTable, activity, isFragment, 9);
                } else {
                    status = status + 1;
                    if (status == csjTables.size()) {
                        status = 0;
                    }
                    loadInterstitialHome(activity, csjTables, status, isFragment);
                }


            } else {
                //每次轮询跟更索引，一定要先更新，在操作广告
                AdNumShowDao.getInstance().updateInterstitialHomeIndex(status);
                showAdSetInterstitial(csjTable, activity, isFragment, 9);
            }
        } else {
            AdNumShowDao.getInstance().updateInterstitialHomeIndex(status);
        }
    }

    /**
     * NextShortVideo
     */
    public static void nextInterstitialShortVideo(Activity activity, List<AdInfoDetailEntry> tableView, boolean isFragment) {
        // The short-video interstitial keeps its position under key 200.
        int index = AdNumShowDao.getInstance().getNum(200);
        if (index >= tableView.size() - 1) {
            loadInterstitialShortVideo(activity, tableView, 0, isFragment);
        } else {
            index++;
            loadInterstitialShortVideo(activity, tableView, index, isFragment);
        }
    }

    /**
     * Only source 5 can be shown for short video, with key 203 and placement number 20. Every
     * other source, including 1 and 2, reaches the else branch, which stores the position and
     * shows nothing.
     */
    public static void loadInterstitialShortVideo(Activity activity, List<AdInfoDetailEntry> csjTables, int status, boolean isFragment) {
        AdInfoDetailEntry csjTable = csjTables.get(status);
        // The guard gets 0 for sources 1 and 2, so they count as stopping points. Example: [source
        // 1, source 5 with cap 2 and count 2], starting at 1. The capped source 5 is skipped, the
        // walk wraps to 0, and the source 1 entry stores position 0 and ends the walk.
        if (!interstitialWalkCanStop(csjTables, 0, 0, 203)) {
            return;
        }
        if (csjTable.getAd_source_id() == 5) {//自聚合
            if (csjTable.getNum() > 0) {
                if (csjTable.getNum() > AdNumShowDao.getInstance().getNum(203)) {
                    //每次轮询跟更索引，一定要先更新，在操作广告
                    AdNumShowDao.getInstance().updateInterstitialShortVideoIndex(status);
                    showAdSetInterstitial(csjTable, activity, isFragment, 20);
                } else {
                    status = status + 1;
                    if (status == csjTables.size()) {
                        status = 0;
                    }
                    loadInterstitialShortVideo(activity, csjTables, status, isFragment);
                }


            } else {
                //每次轮询跟更索引，一定要先更新，在操作广告
                AdNumShowDao.getInstance().updateInterstitialShortVideoIndex(status);
                showAdSetInterstitial(csjTable, activity, isFragment, 20);
            }
        } else {
            AdNumShowDao.getInstance().updateInterstitialShortVideoIndex(status);
        }
    }


    /**
     * Two gates apply in order: getLoadAdShow() must be 1, then the reward/new-user check. A new
     * InterstitialSlotAdLoader is built per call with the isFragment flag and the placement
     * number, and loadEntry hands it the entry.
     */
    public static void showAdSetInterstitial(AdInfoDetailEntry csjTable, Activity activity, boolean isFragment, int i) {
        if (AdPrefs.getLoadAdShow() != 1) {
            return;
        }
        if (AdPrefs.getAdReward() == 0 && csjTable.getNew_user_has_ad() == 0) {
            return;
        }
        new InterstitialSlotAdLoader(activity, isFragment, i).loadEntry(csjTable);
    }

    /**
     * Neither this helper nor showCsjInterstitial raises a count. This class reads the
     * interstitial caps (such as 152 or 182) but never writes them.
     */
    public static void showGdtInterstitial(AdInfoDetailEntry csjTable, Activity activity, int i) {
        if (AdPrefs.getAdReward() == 0 && csjTable.getNew_user_has_ad() == 0) {
            return;
        }
        new GdtInterstitialAd(activity, csjTable, i).loadAd();
    }

    /**
     * A new CsjExpressAd is built per call with the placement number and loads the entry.
     */
    public static void showCsjInterstitial(AdInfoDetailEntry csjTable, Activity activity, int i) {
        if (AdPrefs.getAdReward() == 0 && csjTable.getNew_user_has_ad() == 0) {
            return;
        }
        new CsjExpressAd(activity, i).loadAd(csjTable);
    }

    /**
     * Returns true when at least one entry can end a recursive walk. That entry is an unknown
     * source or source 5 with getLoadAdShow() not 1, an uncapped entry (getNum() <= 0), or an
     * entry whose cap is above its count. Keys are passed per placement in source order 1, 2, 4,
     * 5. Example with keys 1, 2, 28, 100: [source 2 cap 5 count 5, source 4 cap 0] is true because
     * of the uncapped source 4; [source 1 cap 2 count 2] alone is false.
     */
    public static boolean walkCanStop(List<AdInfoDetailEntry> tables, int key1, int key2, int key4, int key5) {
        for (AdInfoDetailEntry entry : tables) {
            int source = entry.getAd_source_id();
            // Unknown sources also map to key5, but the first test below already returns true for
            // them before any count is read. So only enabled source 5 entries actually use key5.
            int key = source == 1 ? key1 : source == 2 ? key2 : source == 4 ? key4 : key5;
            if ((source != 1 && source != 2 && source != 4 && (source != 5 || AdPrefs.getLoadAdShow() != 1))
                    || entry.getNum() <= 0 || entry.getNum() > AdNumShowDao.getInstance().getNum(key)) {
                return true;
            }
        }
        // This means every entry is a known source with a reached cap. The load methods then
        // return, or go on to MainActivity when called from the splash screen, without storing a
        // position.
        return false;
    }

    /** As walkCanStop for the interstitial walks: a source with key 0 or not 1, 2 or 5 stops them. */
    private static boolean interstitialWalkCanStop(List<AdInfoDetailEntry> tables, int key1, int key2, int key5) {
        // Unlike walkCanStop, this check uses only the cap for source 5 and never reads
        // getLoadAdShow(). The load methods call it on every recursion step, so a walk over n
        // entries can read up to n times n counts.
        for (AdInfoDetailEntry entry : tables) {
            int source = entry.getAd_source_id();
            int key = source == 1 ? key1 : source == 2 ? key2 : source == 5 ? key5 : 0;
            // Example with keys 151, 152, 153: [source 1 cap 3 count 3, source 5 cap 1 count 0]
            // returns true at the second entry. [source 2 cap 1 count 1] alone returns false, so
            // the rank walk returns without storing anything.
            if (key == 0 || entry.getNum() <= 0 || entry.getNum() > AdNumShowDao.getInstance().getNum(key)) {
                return true;
            }
        }
        return false;
    }
}
