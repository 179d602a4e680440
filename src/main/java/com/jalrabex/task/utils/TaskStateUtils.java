/*
 * Keeps the task feature's state in static fields shared across the process: a Config and a
 * QueryConfig set by callers, a gold reward table, the sign-in day count and gold totals. Flags
 * for sign-in, first launch and WeChat binding are read from the in-memory Config when one has
 * been set, and otherwise from the "task_file" SharedPreferences. Their setters write to both
 * places, so the values survive a restart. A per-day count of finished tasks lives in the same
 * preferences under a date-prefixed key. The class also builds a time-sorted list of entries drawn
 * from a fixed pool of 100 text items, with weights adding up to a given total, and it caches the
 * status bar height.
 */
package com.jalrabex.task.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;

import com.task.sdk.ResourceIds;
import com.jalrabex.task.api.models.Config;
import com.jalrabex.task.api.models.QueryConfigRes;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;

/**
 * All members are static, so every caller in the process sees the same state, and whatever is not
 * written to preferences is lost when the process ends.
 */
public class TaskStateUtils {
    /**
     * Name of the SharedPreferences file that holds every persisted value here; each access opens
     * it with MODE_PRIVATE.
     */
    private final static String TASK_FILE = "task_file";
    private static final String FINISH_NUM_KEY = "finish_num";
    private static final String FIRST_KEY = "is_fist";
    private static final String SIGN_KEY = "is_sign";
    private static final String BIND_KEY = "is_bind";
    private static final String SOURCE_KEY = "source";
    /**
     * Fixed pool of 100 items, filled once by the static block. buildPoemList copies this list but
     * reuses the same objects, so each call rewrites their weight and time, including items still
     * held by an earlier result.
     */
    private static final List<PoemItem> poemItems = new ArrayList<>();

    static {
        // Each item pairs a text with an attribute id from ResourceIds.AttrIds, which is stored as
        // the item's index.
        poemItems.add(new PoemItem("\u5982\u68a6\u9189\u9192", ResourceIds.AttrIds.poemAttr1));
        poemItems.add(new PoemItem("\u5ae3\u7136\u82e5\u5915", ResourceIds.AttrIds.poemAttr2));
        poemItems.add(new PoemItem("\u4ed6\u878d\u2026\u2026\u6211\u547d", ResourceIds.AttrIds.poemAttr3));
        poemItems.add(new PoemItem("\u4eba\u6d77\u832b\u832b", ResourceIds.AttrIds.poemAttr4));
        poemItems.add(new PoemItem("\u82f1\u82f1\u5feb\u4e50", ResourceIds.AttrIds.poemAttr5));
        poemItems.add(new PoemItem("\u6c81\u6c34\u767e\u5408", ResourceIds.AttrIds.poemAttr6));
        poemItems.add(new PoemItem("\u5171\u5ea6\u671d\u5915", ResourceIds.AttrIds.poemAttr7));
        poemItems.add(new PoemItem("\u60a0\u95f2\u81ea\u5f97", ResourceIds.AttrIds.poemAttr8));
        poemItems.add(new PoemItem("\u4eba\u751f\u5982\u8336", ResourceIds.AttrIds.poemAttr9));
        poemItems.add(new PoemItem("\u51b7\u9177\u7684\u4e91", ResourceIds.AttrIds.poemAttr10));
        poemItems.add(new PoemItem("\u95f2\u5ead\u4fe1\u6b65", ResourceIds.AttrIds.poemAttr11));
        poemItems.add(new PoemItem("\u6b63\u4e8c8\u7d27", ResourceIds.AttrIds.poemAttr12));
        poemItems.add(new PoemItem("\u9762\u671d\u9633\u5149", ResourceIds.AttrIds.poemAttr13));
        poemItems.add(new PoemItem("\u98ce\u6de1\u4e91\u8f7b", ResourceIds.AttrIds.poemAttr14));
        poemItems.add(new PoemItem("\u6df1\u6d77\u4e0d\u84dd-", ResourceIds.AttrIds.poemAttr15));
        poemItems.add(new PoemItem("\u65e7\u68a6\u79bb\u88f3", ResourceIds.AttrIds.poemAttr16));
        poemItems.add(new PoemItem("\u7ed2\u5154\u661f\u7403", ResourceIds.AttrIds.poemAttr17));
        poemItems.add(new PoemItem("\u65e5\u4e0a\u4e2d\u5929", ResourceIds.AttrIds.poemAttr18));
        poemItems.add(new PoemItem("\u5c18\u70df\u68a6\u96e8", ResourceIds.AttrIds.poemAttr19));
        poemItems.add(new PoemItem("\u7f18\u5206\u5929\u7a7a", ResourceIds.AttrIds.poemAttr20));
        poemItems.add(new PoemItem("\u7b11\u770b\u7ea2\u5c18", ResourceIds.AttrIds.poemAttr21));
        poemItems.add(new PoemItem("\u7709\u773c\u4e4b\u95f4", ResourceIds.AttrIds.poemAttr22));
        poemItems.add(new PoemItem("\u53f6\u843d\u629a\u5c18", ResourceIds.AttrIds.poemAttr23));
        poemItems.add(new PoemItem("\u4e2d\u8001\u5e74\u4eba", ResourceIds.AttrIds.poemAttr24));
        poemItems.add(new PoemItem("\u964c\u4e0a\u82b1\u5f00", ResourceIds.AttrIds.poemAttr25));
        poemItems.add(new PoemItem("\u65e7\u8857\u51c9\u98ce", ResourceIds.AttrIds.poemAttr26));
        poemItems.add(new PoemItem("\u4e00\u7c73\u9633\u5149", ResourceIds.AttrIds.poemAttr27));
        poemItems.add(new PoemItem("\u53f6\u968f\u96e8\u843d", ResourceIds.AttrIds.poemAttr28));
        poemItems.add(new PoemItem("\u6a31\u6843\u829d\u58eb", ResourceIds.AttrIds.poemAttr29));
        poemItems.add(new PoemItem("\u5e73\u955c\u6d77\u5cb8", ResourceIds.AttrIds.poemAttr30));
        poemItems.add(new PoemItem("\u70df\u82b1\u6cbc\u6cfd", ResourceIds.AttrIds.poemAttr31));
        poemItems.add(new PoemItem("\u6c38\u4e0d\uff5c\u8a00\u8d25", ResourceIds.AttrIds.poemAttr32));
        poemItems.add(new PoemItem("\u4eba\u5fc3\u5411\u5584", ResourceIds.AttrIds.poemAttr33));
        poemItems.add(new PoemItem("\u5931\u4ed6\u5931\u547d\u3002", ResourceIds.AttrIds.poemAttr34));
        poemItems.add(new PoemItem("\u6cfd\u7554\u4e1c\u7bf1", ResourceIds.AttrIds.poemAttr35));
        poemItems.add(new PoemItem("\u6211\u5fc3\u5bc2\u5bde", ResourceIds.AttrIds.poemAttr36));
        poemItems.add(new PoemItem("\u9893\u5e9f\u4eba\u58eb", ResourceIds.AttrIds.poemAttr37));
        poemItems.add(new PoemItem("\u5357\u8f9e\u5317\u9152", ResourceIds.AttrIds.poemAttr38));
        poemItems.add(new PoemItem("\u771f\u5fc3\u82f1\u96c4", ResourceIds.AttrIds.poemAttr39));
        poemItems.add(new PoemItem("\u7a1a\u6c14\u5c0f\u5947", ResourceIds.AttrIds.poemAttr40));
        poemItems.add(new PoemItem("\u4e14\u5171\u4ece\u5bb9", ResourceIds.AttrIds.poemAttr41));
        poemItems.add(new PoemItem("\u4e0e\u82b1\u8f9e\u9152", ResourceIds.AttrIds.poemAttr42));
        poemItems.add(new PoemItem("\u9189\u95ee\u76f8\u601d", ResourceIds.AttrIds.poemAttr43));
        poemItems.add(new PoemItem("\u4e00\u53f6\u77e5\u79cb\u3002", ResourceIds.AttrIds.poemAttr44));
        poemItems.add(new PoemItem("\u6b65\u6b65\u83b2\u82b1", ResourceIds.AttrIds.poemAttr45));
        poemItems.add(new PoemItem("\u77e5\u8db3\u5e38\u4e50", ResourceIds.AttrIds.poemAttr46));
        poemItems.add(new PoemItem("\u4e00\u88d8\u767d\u8863", ResourceIds.AttrIds.poemAttr47));
        poemItems.add(new PoemItem("\u50b2\u96ea\u6b8b\u9633", ResourceIds.AttrIds.poemAttr48));
        poemItems.add(new PoemItem("\u5c71\u79c0\u6eaa\u6e05", ResourceIds.AttrIds.poemAttr49));
        poemItems.add(new PoemItem("\u5b81\u9759\u968f\u7f18", ResourceIds.AttrIds.poemAttr50));
        poemItems.add(new PoemItem("\u56da\u4f60\u65e0\u671f", ResourceIds.AttrIds.poemAttr51));
        poemItems.add(new PoemItem("\u6d77\u7684\u989c\u8272@", ResourceIds.AttrIds.poemAttr52));
        poemItems.add(new PoemItem("\u72ec\u770b\u5915\u9633", ResourceIds.AttrIds.poemAttr53));
        poemItems.add(new PoemItem("\u751c\u5473\u5c11\u5973", ResourceIds.AttrIds.poemAttr54));
        poemItems.add(new PoemItem("\u60c5\u573a\u6d6a\u5973", ResourceIds.AttrIds.poemAttr55));
        poemItems.add(new PoemItem("\u4f3c\u6c34\u6d41\u5e74", ResourceIds.AttrIds.poemAttr56));
        poemItems.add(new PoemItem("\u5feb\u4e50\u7684\u5fc3", ResourceIds.AttrIds.poemAttr57));
        poemItems.add(new PoemItem("\u9759\u6c34\u5fae\u6f9c", ResourceIds.AttrIds.poemAttr58));
        poemItems.add(new PoemItem("\u4e00\u4e16\u6e05\u6b22", ResourceIds.AttrIds.poemAttr59));
        poemItems.add(new PoemItem("\u641e\u602a\u81ea\u8bed", ResourceIds.AttrIds.poemAttr60));
        poemItems.add(new PoemItem("\u5357\u6709\u5609\u9c7c", ResourceIds.AttrIds.poemAttr61));
        poemItems.add(new PoemItem("\u521d\u96ea\u51c0\u6d35", ResourceIds.AttrIds.poemAttr62));
        poemItems.add(new PoemItem("\u6625\u65f6\u82b1\u5bb4", ResourceIds.AttrIds.poemAttr63));
        poemItems.add(new PoemItem("\u5750\u770b\u4e91\u8d77", ResourceIds.AttrIds.poemAttr64));
        poemItems.add(new PoemItem("\u5bd2\u51b0\u6668\u5e1d", ResourceIds.AttrIds.poemAttr65));
        poemItems.add(new PoemItem("\u6c89\u9ed8\u662f\u91d1", ResourceIds.AttrIds.poemAttr66));
        poemItems.add(new PoemItem("\u5929\u5730\u4eba\u548c", ResourceIds.AttrIds.poemAttr67));
        poemItems.add(new PoemItem("\u8ff7\u9e1f\u5f52\u6797", ResourceIds.AttrIds.poemAttr68));
        poemItems.add(new PoemItem("\u4e00\u4e16\u5b89\u7a33", ResourceIds.AttrIds.poemAttr69));
        poemItems.add(new PoemItem("\u58a8\u67d3\u6b87\u96ea", ResourceIds.AttrIds.poemAttr70));
        poemItems.add(new PoemItem("\u4e0a\u5584\u82e5\u6c34", ResourceIds.AttrIds.poemAttr71));
        poemItems.add(new PoemItem("\u66b4\u8d70\u3063\u82cd\u7a79", ResourceIds.AttrIds.poemAttr72));
        poemItems.add(new PoemItem("\u5b64\u7267\u6800\u7b19", ResourceIds.AttrIds.poemAttr73));
        poemItems.add(new PoemItem("\u8fd8\u4f60\u7b11\u8138", ResourceIds.AttrIds.poemAttr74));
        poemItems.add(new PoemItem("\u8f7b\u63cf\u6de1\u5199", ResourceIds.AttrIds.poemAttr75));
        poemItems.add(new PoemItem("\u4f60\u600e\u820d\u5f97", ResourceIds.AttrIds.poemAttr76));
        poemItems.add(new PoemItem("\u4e1d\u96e8\u5982\u6101", ResourceIds.AttrIds.poemAttr77));
        poemItems.add(new PoemItem("\u601d\u5ff5\u6210\u763e", ResourceIds.AttrIds.poemAttr78));
        poemItems.add(new PoemItem("\u541b\u4e34\u5929\u4e0b", ResourceIds.AttrIds.poemAttr79));
        poemItems.add(new PoemItem("\u82cd\u4e86\u590f\u9761", ResourceIds.AttrIds.poemAttr80));
        poemItems.add(new PoemItem("\u5c71\u4e2d\u8001\u4eba", ResourceIds.AttrIds.poemAttr81));
        poemItems.add(new PoemItem("\u4ee5\u5fc3\u4ea4\u5fc3", ResourceIds.AttrIds.poemAttr82));
        poemItems.add(new PoemItem("\u95f2\u4e91\u91ce\u9e64", ResourceIds.AttrIds.poemAttr83));
        poemItems.add(new PoemItem("\u5411\u94b1\u770b\u9f50", ResourceIds.AttrIds.poemAttr84));
        poemItems.add(new PoemItem("\u6c38\u4e0d\u8a00\u8d25", ResourceIds.AttrIds.poemAttr85));
        poemItems.add(new PoemItem("\u8d6b\u672c\u7684\u732b", ResourceIds.AttrIds.poemAttr86));
        poemItems.add(new PoemItem("\u5409\u7965\u5982\u610f", ResourceIds.AttrIds.poemAttr87));
        poemItems.add(new PoemItem("\u5728\u6c34\u4e00\u65b9", ResourceIds.AttrIds.poemAttr88));
        poemItems.add(new PoemItem("\u5fae\u5fae\u6e05\u98ce", ResourceIds.AttrIds.poemAttr89));
        poemItems.add(new PoemItem("\u98ce\u5728\u4e91\u98a0", ResourceIds.AttrIds.poemAttr90));
        poemItems.add(new PoemItem("\u98ce\u70db\u4eba\u5bb6", ResourceIds.AttrIds.poemAttr91));
        poemItems.add(new PoemItem("\u7eff\u6c34\u60a0\u60a0", ResourceIds.AttrIds.poemAttr92));
        poemItems.add(new PoemItem("\u9519\u8fc7\u82b1\u671f", ResourceIds.AttrIds.poemAttr93));
        poemItems.add(new PoemItem("\u575a\u4fe1\u81ea\u5df2", ResourceIds.AttrIds.poemAttr94));
        poemItems.add(new PoemItem("\u6de1\u82e5\u6e05\u98ce", ResourceIds.AttrIds.poemAttr95));
        poemItems.add(new PoemItem("\u51c9\u7b19\u59d1\u51c9", ResourceIds.AttrIds.poemAttr96));
        poemItems.add(new PoemItem("\u4eba\u751f\u5982\u620f", ResourceIds.AttrIds.poemAttr97));
        poemItems.add(new PoemItem("\u6211\u5fc3\u4f9d\u65e7", ResourceIds.AttrIds.poemAttr98));
        poemItems.add(new PoemItem("\u8ddf\u98ce\u8d77\u96fe", ResourceIds.AttrIds.poemAttr99));
        poemItems.add(new PoemItem("\u5348\u540e\u8336\u9999", ResourceIds.AttrIds.poemAttr100));
    }

    /**
     * Held only in memory through setEarnedGold and getEarnedGold; nothing here persists it.
     */
    private static int earnedGold;
    //用户的金币总数
    private static long totalGold;

    /**
     * When non-null, this Config decides sign-in, first-launch, bind and withdraw state, ahead of
     * the stored preferences.
     */
    private static Config config;
    //任务配置信息
    private static QueryConfigRes.QueryConfig queryConfig;
    /**
     * Table searched by getOneDaySignGold; it stays null until setGoldList is called, and in that
     * case the method returns 0.
     */
    private static List<QueryConfigRes.Gold> goldList;

    /**
     * Prefers the in-memory Config; without one it falls back to the stored flag, which defaults
     * to false when nothing was saved.
     */
    public static boolean isSignIn(Context context) {
        if (config != null)
            return config.isSignIn();
        return context.getSharedPreferences(TASK_FILE, Context.MODE_PRIVATE).getBoolean(SIGN_KEY, false);
    }

    public static void setQueryConfig(QueryConfigRes.QueryConfig config) {
        queryConfig = config;
    }


    /**
     * Returns a random value below maxWeight / 2, raised to 0.01 when smaller and then truncated
     * to two decimals. For maxWeight 3.0 and nextFloat 0.558 the value is 0.837, which truncates
     * to 83 hundredths, 0.83. A zero or negative maxWeight gives 0.01 from the clamp.
     */
    private static float randomWeight(float maxWeight) {
        Random random = new Random();
        float value = random.nextFloat() * (maxWeight) * 0.5f;
        float halfRandom = value < 0.01 ? 0.01f : value;
        //取两位小数
        halfRandom = (int) (halfRandom * 100) * 0.01f;
        return halfRandom;
    }

    /**
     * Picks a moment within the last 24 hours. nextInt draws from the 86,400,000 ms in a day,
     * which fits in an int, and the draw is subtracted from now, so the result lies in (now minus
     * one day, now].
     */
    private static long randomRecentTimeMillis() {
        long currentTimeMillis = System.currentTimeMillis();
        long dayInMillis = 24 * 60 * 60 * 1000; // 一天的毫秒数

        Random random = new Random();
        long randomMillis = random.nextInt((int) dayInMillis);

        return currentTimeMillis - randomMillis;
    }


    /**
     * Draws 49 distinct items at random from the pool and gives each a random time within the past
     * day. The weight budget starts at maxDuration - 0.49. Each of the first 48 items takes
     * randomWeight of the remaining budget, and the budget drops by that weight but regains 0.01.
     * The last item takes what is left plus 0.01, so the weights total (maxDuration - 0.49) + 48 ×
     * 0.01 + 0.01 = maxDuration, up to float rounding.
     */
    public static List<PoemItem> buildPoemList(float maxDuration) {
        List<PoemItem> pool = new ArrayList<>(poemItems);

        List<PoemItem> result = new ArrayList<>();

        Random random = new Random();


        float maxWeight = (float) (maxDuration - 0.49);
        // 49 is below the 100 pooled items, so pool.remove never meets an empty list.
        final int maxCount = 49;
        for (int i = 0; i < maxCount - 1; i++) {
            final float weight = randomWeight(maxWeight);

            // The 0.01 added back on each of the 48 steps accounts for 0.48 of the 0.49 held back
            // at the start; the last item's extra 0.01 covers the rest.
            maxWeight = (float) (maxWeight - weight + 0.01);

            // Removing from the copy keeps items distinct within one result and leaves the static
            // list whole.
            PoemItem poemItem = pool.remove(random.nextInt(pool.size()));
            poemItem.weight = weight;
            //生成一个最近一天的时间戳
            poemItem.setTime(randomRecentTimeMillis());

            result.add(poemItem);
        }

        PoemItem last_poem = pool.remove(random.nextInt(pool.size()));
        last_poem.weight = (float) (maxWeight + 0.01);
        last_poem.setTime(randomRecentTimeMillis());
        result.add(last_poem);

        // Uses PoemItem.compareTo, so the item with the largest time comes first.
        Collections.sort(result);
        return result;
    }

    /**
     * Updates the Config if one is present and always persists the flag, so isSignIn still has the
     * value when no Config is set. commit writes synchronously.
     */
    public static void setSignIn(Context context, boolean signIn) {
        if (config != null) {
            config.setSignIn(signIn);
        }

        context.getSharedPreferences(TASK_FILE, Context.MODE_PRIVATE).edit().putBoolean(SIGN_KEY, signIn).commit();
    }

    /**
     * -1 means not yet read.
     */
    private static int statusBarHeightCache = -1;

    /**
     * Reads the platform's status_bar_height dimension from the system resources. Only a positive
     * result is cached, so a result of 0 repeats the lookup on the next call.
     */
    public static int getStatusBarHeight() {
        if (statusBarHeightCache > 0) {
            return statusBarHeightCache;
        }

        Resources resources = Resources.getSystem();
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        statusBarHeightCache = resources.getDimensionPixelSize(resourceId);
        return statusBarHeightCache;
    }

    /**
     * Changes only the in-memory Config and persists nothing; it does nothing when no Config has
     * been set.
     */
    public static void markWithdrawn(Context context) {
        if (config == null) {
            return;
        }
        config.isWithdraw = 1;
    }

    /**
     * Returns an empty string when no QueryConfig has been set; otherwise it returns the
     * configured taskUrl.
     */
    public static String getTaskUrl(Context context) {
        if (queryConfig == null) {
            return "";
        }
        return queryConfig.taskUrl;
    }


    /**
     * Same two-place write as setSignIn, for the first-launch flag under FIRST_KEY.
     */
    public static void setFirst(Context context, boolean isFirst) {
        if (config != null)
            config.setFist(isFirst);
        context.getSharedPreferences(TASK_FILE, Context.MODE_PRIVATE).edit().putBoolean(FIRST_KEY, isFirst).commit();
    }

    public static void setEarnedGold(int gold) {
        earnedGold = gold;
    }

    public static void setTotalGold(long gold) {
        totalGold = gold;
    }

    public static String getWithdrawRuleUrl() {
        if (queryConfig == null) {
            return "";
        }
        return queryConfig.withdrawRuleUrl;
    }

    /**
     * Only a Config with isWithdraw equal to 1 counts. With no Config the result is false, and the
     * stored preferences are not consulted.
     */
    public static boolean isWithdrawable(Context context) {
        if (config == null) {
            return false;
        }
        return config.isWithdraw == 1;
    }

    /**
     * Falls back to 10 when no QueryConfig is set or lookAdNum does not parse; parseInt also
     * throws NumberFormatException on null, so a null value gives 10 too.
     */
    public static int getLookAdNum() {
        if (queryConfig == null) {
            return 10;
        }
        try {
            return Integer.parseInt(queryConfig.lookAdNum);
        } catch (NumberFormatException e) {
            return 10;
        }
    }

    /**
     * getSource reads this value back, or "" when none was saved.
     */
    public static void saveSource(String source, Context context) {
        context.getSharedPreferences(TASK_FILE, Context.MODE_PRIVATE).edit().putString(SOURCE_KEY, source).commit();
    }

    /**
     * Like isSignIn: the Config first, then the stored bind flag, defaulting to false.
     */
    public static boolean isBindWechat(Context context) {
        if (config != null)
            return config.isBindWechat();
        return context.getSharedPreferences(TASK_FILE, Context.MODE_PRIVATE).getBoolean(BIND_KEY, false);
    }

    public static void setConfig(Config c) {
        config = c;
    }

    public static int getEarnedGold() {
        return earnedGold;
    }


    public static void setGoldList(List<QueryConfigRes.Gold> gold) {
        goldList = gold;
    }

    /**
     * Days already signed; getOneDaySignGold looks up the reward for day signDays + 1.
     */
    private static int signDays;

    public static void setSignDays(int days) {
        signDays = days;
    }

    /**
     * Unlike the other flags, the stored fallback defaults to true, so with no Config and nothing
     * saved the call reports a first launch.
     */
    public static boolean isFirst(Context context) {
        if (config != null)
            return config.isFist();
        return context.getSharedPreferences(TASK_FILE, Context.MODE_PRIVATE).getBoolean(FIRST_KEY, true);
    }

    public static String getSource(Context context) {
        return context.getSharedPreferences(TASK_FILE, Context.MODE_PRIVATE).getString(SOURCE_KEY, "");
    }

    /**
     * Sets bind to 1 on the Config if one is present and always stores true; nothing here clears
     * the flag again.
     */
    public static void bindWechat(Context context) {
        if (config != null)
            config.setBindWechat(1);
        context.getSharedPreferences(TASK_FILE, Context.MODE_PRIVATE).edit().putBoolean(BIND_KEY, true).commit();
    }

    public static Config getConfig() {
        return config;
    }

    /**
     * Scans goldList in order for the first "oneday_sign" entry whose num equals signDays + 1 and
     * returns its gold parsed as an int; with signDays 2, the entry with num "3" is chosen.
     * Returns 0 when the list is null or nothing matches. A non-numeric num or gold throws
     * NumberFormatException.
     */
    public static int getOneDaySignGold() {
        if (goldList == null) {
            return 0;
        }

        for (int i = 0; i < goldList.size(); i++) {
            QueryConfigRes.Gold gold = goldList.get(i);
            if (gold.type.equals("oneday_sign")) {
                int n = Integer.parseInt(gold.num);
                if (n == signDays + 1) {
                    return Integer.parseInt(gold.gold);
                }
            }

        }

        return 0;
    }

    /**
     * Defaults to 10000 when no QueryConfig is set; otherwise parses goldRate, which throws when
     * the value is null or not numeric.
     */
    public static double getGoldRate() {
        if (queryConfig == null)
            return 10000;
        else
            return Double.parseDouble(queryConfig.goldRate);
    }

    /**
     * -1 marks that no count has been loaded in this process yet.
     */
    private static int finishCount = -1;
    /**
     * The yyyyMMdd day that finishCount belongs to.
     */
    private static String finishDate;

    /**
     * Returns how many tasks were finished today before this call and stores the incremented
     * count, so the first call of a day returns 0, the next returns 1, and so on. Each day has its
     * own key, made of the yyyyMMdd date followed by "finish_num". Counts therefore restart when
     * the date changes in the default time zone, and the keys of past days are left in place.
     */
    public static int nextFinishNum(Context context) {
        String curdate = new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(new Date());
        SharedPreferences sharedPreferences = context.getSharedPreferences(TASK_FILE, Context.MODE_PRIVATE);
        // Storage is read once per process and day. After that the in-memory count is used until
        // curdate moves to a new day.
        if (finishCount == -1 || !curdate.equals(finishDate)) {
            //读取本地存储的完成任务次数
            finishCount = sharedPreferences.getInt(curdate + FINISH_NUM_KEY, 0);
            finishDate = curdate;
        }

        // Incrementing before the write means the stored value already includes this call.
        finishCount++;
        sharedPreferences.edit().putInt(curdate + FINISH_NUM_KEY, finishCount).commit();
        return finishCount - 1;
    }

    public static long getTotalGold() {
        return totalGold;
    }

    /**
     * One entry of the list built by buildPoemList. It holds its text and the attribute id passed
     * in as index; weight and time are filled in on each build.
     */
    public static class PoemItem implements Comparable<PoemItem> {
        public String text;
        public int index;
        public float weight;
        public String timeText;
        public long time;

        PoemItem(String text, int index) {
            this.text = text;
            this.index = index;
        }

        @Override
        public int compareTo(PoemItem item) {
            if (item == null) {
                return 1;
            }
            return -Long.compare(time, item.time);
        }

        /**
         * Keeps the millisecond time and a matching "yyyy-MM-dd HH:mm:ss" text in the default time
         * zone. Both stay in step only when they are set through this method.
         */
        public void setTime(long curTime) {
            this.time = curTime;
            this.timeText = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(curTime));
        }


    }
}
