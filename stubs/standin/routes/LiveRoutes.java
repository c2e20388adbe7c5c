// Stand-in server: the older audio live room's tools (com.lanvovo.dashi.live): the bazi chart and its analyses, SVIP info.
package standin.routes;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import standin.Call;
import standin.Router;
import standin.Routes;
import standin.Store;

/**
 * The bazi tools compute the chart from the birthday (seconds, or ms when larger; Beijing time) and gender
 * (1 male): the four pillars, the useful elements, eight ten-year luck periods with their years and months
 * (BaziFragment flattens /v1/birthday/data; DayunModel reads "dayun"), and the analyses of /v1/bazi/detail
 * by module (1 character, 3 love, 4 career, 10 luck periods; BaziDetailModel), worded from the day master's
 * element. Month borders are taken as the 6th (4 February), which is near enough for a stand-in.
 */
public final class LiveRoutes implements Routes {
    static final String STEMS = "甲乙丙丁戊己庚辛壬癸";
    static final String BRANCHES = "子丑寅卯辰巳午未申酉戌亥";
    static final String ZODIAC = "鼠牛虎兔龙蛇马羊猴鸡狗猪";
    static final String ELEMENTS = "木火土金水";
    static final int[] BRANCH_ELEMENT = {4, 2, 0, 0, 2, 1, 1, 2, 3, 3, 2, 4};
    static final String[] TEN_GODS = {"比肩", "劫财", "食神", "伤官", "偏财", "正财", "七杀", "正官", "偏印", "正印"};
    static final String[] CHARACTER = {"仁厚正直，有上进心，做事有计划", "热情开朗，行动迅速，重礼节", "稳重诚信，包容心强，做事踏实",
            "果断刚毅，讲义气，重原则", "聪明灵活，善于变通，心思细腻"};
    static final String[] CAREER = {"教育、文化、园艺、医药", "能源、餐饮、传媒、演艺", "地产、建筑、农业、咨询",
            "金融、机械、法律、管理", "贸易、物流、旅游、科技"};

    @Override
    public void register(Router router) {
        router.get("/v1/birthday/data", call -> {
            Chart chart = new Chart(call);
            return Store.obj("bazi", Store.obj("nianzhu", chart.pillar(chart.year), "yuezhu", chart.pillar(chart.month),
                            "rizhu", chart.pillar(chart.day), "shizhu", chart.pillar(chart.hour)),
                    "xiyongshen", Store.obj("xiyong", chart.useful(), "wangxiang", ELEMENTS.charAt(chart.strongest()) + "旺"),
                    "dayun", Store.obj("qidayun", chart.startAge + "岁起运，每十年换一次大运", "data", chart.dayun()));
        });
        router.get("/v1/bazi/detail", call -> {
            Chart chart = new Chart(call);
            int e = chart.dayElement();
            switch (call.intParam("moudule", 1)) {
                case 3:
                    return Store.obj("hun_lian_jian_yi", chart.love());
                case 4:
                    return Store.obj("shi_ye_fa_zhan", Store.obj("shi_ye_fen_xi", List.of("日主属" + ELEMENTS.charAt(e) + "，" + CHARACTER[e] + "，宜在擅长的领域长期深耕。"),
                            "shi_he_hang_ye", List.of(CAREER[e], CAREER[(e + 1) % 5]),
                            "cai_yun_fen_xi", List.of("喜用" + chart.useful() + "，行" + chart.useful() + "运时财运较旺。")));
                case 10:
                    List<Map<String, Object>> periods = new ArrayList<>();
                    for (Map<String, Object> dayun : chart.dayun()) {
                        periods.add(Store.obj("nian_fen", dayun.get("startYear") + "-" + dayun.get("endYear") + " " + dayun.get("tgdz"),
                                "fen_xi", List.of(dayun.get("evaluation"))));
                    }
                    return Store.obj("shi_nian_da_yun", periods);
                default:
                    return Store.obj("xing_ge_fen_xi", Store.obj("xing_ge", List.of("日主" + STEMS.charAt(chart.day % 10) + ELEMENTS.charAt(e) + "，" + CHARACTER[e] + "。"),
                            "you_dian", List.of(CHARACTER[e].split("，")[0]), "que_dian", List.of("五行" + ELEMENTS.charAt(chart.strongest()) + "偏旺，遇事宜多听他人意见。")));
            }
        });
        router.get("/v1/svip/info", call -> Store.obj("is_open", false, "is_vip_today", false, "info_url", "",
                "privileges", Store.obj("describe", Store.obj(
                        "live_paid", Store.obj("text", "SVIP在直播间连麦享受9折优惠", "highlight", List.of("9折")),
                        "live_paid_top", Store.obj("text", "SVIP连麦排队优先", "highlight", List.of("优先")),
                        "voc", Store.obj("text", "SVIP连线通话享受9折优惠", "highlight", List.of("9折"))))));
    }

    /**
     * GET /v1/reward/list with lid (LiveApi.requestRewardList): the room's reward (contribution) ranking of the period
     * (type day/week/month) from the rewards kept in "live_rewards" (lid, uid, coin, time in s), highest first, as
     * IMRewardListModel reads it. CallRoutes owns the path and hands requests with a lid here.
     */
    public static Object rewardRanking(Call call) {
        String lid = call.need("lid", "缺少直播间");
        long span = "day".equals(call.param("type")) ? 86_400L : "month".equals(call.param("type")) ? 30 * 86_400L : 7 * 86_400L;
        Map<String, Long> coins = new java.util.LinkedHashMap<>();
        for (Map<String, Object> row : call.store.list("live_rewards")) {
            if (lid.equals(String.valueOf(row.get("lid"))) && ((Number) row.get("time")).longValue() >= call.store.nowSeconds() - span) {
                coins.merge(String.valueOf(row.get("uid")), ((Number) row.get("coin")).longValue(), Long::sum);
            }
        }
        List<Map<String, Object>> list = new ArrayList<>();
        coins.entrySet().stream().sorted((a, b) -> Long.compare(b.getValue(), a.getValue())).forEach(e -> {
            Store.User user = call.store.users.get(e.getKey());
            list.add(Store.obj("user_id", e.getKey(), "nickname", user == null ? "" : user.get("nickname"),
                    "avatar", user == null ? "" : user.get("avatar"), "integral", String.valueOf(e.getValue()), "level", 1));
        });
        return Store.obj("list", list);
    }

    /** The four pillars as indexes in the sixty-cycle, with the luck periods' direction and start age. */
    static final class Chart {
        final int birthYear;
        final int year;
        final int month;
        final int day;
        final int hour;
        final boolean forward;
        final int startAge;

        Chart(Call call) {
            long birthday = Long.parseLong(call.need("birthday", "缺少生日"));
            Calendar c = Calendar.getInstance(TimeZone.getTimeZone("Asia/Shanghai"));
            c.setTimeInMillis(birthday > 100_000_000_000L ? birthday : birthday * 1000);
            int y = c.get(Calendar.YEAR);
            int m = c.get(Calendar.MONTH) + 1;
            int d = c.get(Calendar.DAY_OF_MONTH);
            int border = m == 2 ? 4 : 6;
            birthYear = y;
            year = yearPillar(m < 2 || (m == 2 && d < border) ? y - 1 : y);
            int monthBranch = d < border ? (m + 11) % 12 : m % 12;
            month = monthPillar(year % 10, monthBranch);
            Calendar ref = Calendar.getInstance(TimeZone.getTimeZone("Asia/Shanghai"));
            ref.clear();
            ref.set(y, m - 1, d);
            long days = Math.floorDiv(ref.getTimeInMillis() - Date2000.MILLIS, 86_400_000L);
            day = (int) Math.floorMod(54 + days, 60);
            int hourBranch = ((c.get(Calendar.HOUR_OF_DAY) + 1) / 2) % 12;
            hour = sixty((day % 10 % 5) * 2 + hourBranch, hourBranch);
            forward = (year % 2 == 0) == "1".equals(call.param("gender"));
            int toBorder = forward ? Math.max(1, border + 30 - d) % 30 : Math.max(1, d - border + 30) % 30;
            startAge = Math.max(1, toBorder / 3);
        }

        static int sixty(int stem, int branch) {
            for (int i = 0; i < 60; i++) {
                if (i % 10 == Math.floorMod(stem, 10) && i % 12 == Math.floorMod(branch, 12)) {
                    return i;
                }
            }
            return 0;
        }

        static int yearPillar(int year) {
            return Math.floorMod(year - 4, 60);
        }

        /** The month pillar from the year's stem and the month's branch (寅 month first). */
        static int monthPillar(int yearStem, int monthBranch) {
            int first = (yearStem % 5) * 2 + 2;
            return sixty(first + Math.floorMod(monthBranch - 2, 12), monthBranch);
        }

        String pillar(int i) {
            return "" + STEMS.charAt(i % 10) + BRANCHES.charAt(i % 12);
        }

        int dayElement() {
            return day % 10 / 2;
        }

        int[] counts() {
            int[] n = new int[5];
            for (int p : new int[]{year, month, day, hour}) {
                n[p % 10 / 2]++;
                n[BRANCH_ELEMENT[p % 12]]++;
            }
            return n;
        }

        int strongest() {
            int[] n = counts();
            int best = 0;
            for (int i = 1; i < 5; i++) {
                best = n[i] > n[best] ? i : best;
            }
            return best;
        }

        /** A strong day master wants what drains and controls it, a weak one what feeds and helps it. */
        String useful() {
            int e = dayElement();
            int[] n = counts();
            boolean strong = n[e] + n[(e + 4) % 5] >= 4;
            return strong ? "" + ELEMENTS.charAt((e + 1) % 5) + ELEMENTS.charAt((e + 3) % 5)
                    : "" + ELEMENTS.charAt((e + 4) % 5) + ELEMENTS.charAt(e);
        }

        /** The ten god of a stem seen from the day stem: same element, produced, controlled, controlling, producing. */
        String tenGod(int stem) {
            int me = day % 10;
            int rel = Math.floorMod(stem / 2 - me / 2, 5);
            return TEN_GODS[rel * 2 + (stem % 2 == me % 2 ? 0 : 1)];
        }

        List<Map<String, Object>> dayun() {
            int now = Calendar.getInstance(TimeZone.getTimeZone("Asia/Shanghai")).get(Calendar.YEAR);
            List<Map<String, Object>> list = new ArrayList<>();
            for (int i = 0; i < 8; i++) {
                int pillar = Math.floorMod(month + (forward ? i + 1 : -(i + 1)), 60);
                int age = startAge + 10 * i;
                int start = birthYear + age;
                List<Map<String, Object>> years = new ArrayList<>();
                for (int j = 0; j < 10; j++) {
                    int yp = yearPillar(start + j);
                    List<Map<String, Object>> months = new ArrayList<>();
                    for (int k = 0; k < 12; k++) {
                        months.add(Store.obj("liuYueMonth", (k + 1) + "月", "tgdz", pillar(monthPillar(yp % 10, (k + 2) % 12))));
                    }
                    years.add(Store.obj("age", String.valueOf(age + j), "liuNianYear", String.valueOf(start + j), "shiShen", tenGod(yp % 10),
                            "tgdz", pillar(yp), "liuYueIndex", "0", "liuYue", months));
                }
                boolean useful = useful().indexOf(ELEMENTS.charAt(pillar % 10 / 2)) >= 0;
                list.add(Store.obj("age", String.valueOf(age), "startYear", String.valueOf(start), "endYear", String.valueOf(start + 9),
                        "tgdz", pillar(pillar), "evaluation", tenGod(pillar % 10) + "运，" + (useful ? "行喜用之运，诸事较顺" : "非喜用之运，宜稳守"),
                        "liuNianIndex", String.valueOf(now >= start && now <= start + 9 ? now - start : 0), "liuNian", years));
            }
            return list;
        }

        /** Love advice: peach blossom by the year branch, the six-harmony zodiac as best match, good years by the useful elements. */
        Map<String, Object> love() {
            int yb = year % 12;
            int peach = new int[]{9, 6, 3, 0}[yb % 4];
            int harmony = Math.floorMod(1 - yb, 12);
            int now = Calendar.getInstance(TimeZone.getTimeZone("Asia/Shanghai")).get(Calendar.YEAR);
            List<String> good = new ArrayList<>();
            List<String> normal = new ArrayList<>();
            for (int y = now; y < now + 6; y++) {
                (useful().indexOf(ELEMENTS.charAt(yearPillar(y) % 10 / 2)) >= 0 ? good : normal).add(y + "年");
            }
            String zodiac = String.valueOf(ZODIAC.charAt(harmony));
            return Store.obj(
                    "hun_lian_jian_yi", Store.obj("ai_qing_fen_xi", List.of("日主属" + ELEMENTS.charAt(dayElement()) + "，感情上" + CHARACTER[dayElement()] + "。"),
                            "xi_yong_shen", useful(),
                            "wu_xing_hun_pei", List.of(Store.obj("nv_yong_shen", useful(), "nan_yong_shen", useful(), "fen_xi", "喜用相同，相处融洽")),
                            "hun_pei_sheng_xiao_nian_fen", Store.obj("shi_he_sheng_xiao", zodiac,
                                    "shang_shang_deng", List.of(zodiac), "shang_deng", List.of(String.valueOf(ZODIAC.charAt((yb + 4) % 12)), String.valueOf(ZODIAC.charAt((yb + 8) % 12))),
                                    "zhong_deng", List.of(String.valueOf(ZODIAC.charAt(yb))), "zhong_xia_deng", List.of(String.valueOf(ZODIAC.charAt((yb + 3) % 12))),
                                    "xia_deng", List.of(String.valueOf(ZODIAC.charAt((yb + 9) % 12))), "xia_xia_deng", List.of(String.valueOf(ZODIAC.charAt((yb + 6) % 12))))),
                    "lian_ai_tao_hua", Store.obj("fen_xi", "桃花在" + BRANCHES.charAt(peach) + "（" + ZODIAC.charAt(peach) + "）",
                            "tao_hua", List.of(Store.obj("hua_ming", BRANCHES.charAt(peach) + "桃花", "jian_jie", "逢" + ZODIAC.charAt(peach) + "年人缘较旺", "photo_url", ""))),
                    "gan_qing_hun_yin", Store.obj("gan_qing_hun_yin_fen_xi", List.of("感情专一，重视家庭。"), "wai_mao", "身材适中", "xing_ge", CHARACTER[dayElement()]),
                    "lian_ai_shi_ji", Store.obj("jiao_hao_nian_fen", good, "yi_ban_nian_fen", normal),
                    "jie_hun_shi_ji", Store.obj("jiao_hao_nian_fen", good, "yi_ban_nian_fen", normal));
        }
    }

    /** 2000-01-01 00:00 Beijing time, a 戊午 day (index 54 in the sixty-cycle). */
    static final class Date2000 {
        static final long MILLIS;

        static {
            Calendar c = Calendar.getInstance(TimeZone.getTimeZone("Asia/Shanghai"));
            c.clear();
            c.set(2000, 0, 1);
            MILLIS = c.getTimeInMillis();
        }
    }
}
