// Part of the server stand-in: the daily sign-in and the day's card (日签).
package stubs.server;

import com.google.gson.JsonObject;
import com.ibm.icu.util.ChineseCalendar;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeParseException;
import java.util.Date;
import java.util.List;

/**
 * The day's card takes the motto of the day from "mottos" in turn, with the date, its weekday and
 * its lunar date (ICU's Chinese calendar, which the test class path carries), and the user's
 * sign-ins ("sign_ins") of that week, Monday to Sunday.
 */
final class SignRoutes {
    private static final String[] WEEK = {"星期一", "星期二", "星期三", "星期四", "星期五", "星期六", "星期日"};
    private static final String[] LUNAR_MONTHS = {"正", "二", "三", "四", "五", "六", "七", "八", "九", "十", "冬", "腊"};
    private static final String[] LUNAR_DIGITS = {"一", "二", "三", "四", "五", "六", "七", "八", "九", "十"};

    private SignRoutes() {
    }

    static void register(Router router, StubServer server) {
        Store store = server.store();
        Auth auth = server.auth();

        // body: date (yyyy-MM-dd, the device's today); signing in twice on a day keeps one sign-in
        router.add("POST", "api/v2/user/sign-in", request -> {
            JsonObject user = auth.requireUser(request);
            LocalDate date = parse(request.required("date", "请传入签到日期"));
            if (!signedOn(store, user, date)) {
                JsonObject fields = new JsonObject();
                fields.add("user_id", user.get("id"));
                fields.addProperty("date", date.toString());
                fields.addProperty("created_at", Store.now());
                store.add("sign_ins", fields);
            }
            return Response.json(201, card(store, user, date));
        });
        // the server's today; the week's sign-ins for a signed-in user
        router.add("GET", "api/v2/motto/today", request ->
                Response.json(200, card(store, Jobs.optionalUser(auth, request), LocalDate.parse(Store.now().substring(0, 10)))));
    }

    private static LocalDate parse(String text) {
        try {
            return LocalDate.parse(text);
        } catch (DateTimeParseException e) {
            throw HttpError.invalid("date", "日期格式错误");
        }
    }

    static boolean signedOn(Store store, JsonObject user, LocalDate date) {
        return store.list("sign_ins").stream()
                .anyMatch(s -> Jobs.longOf(s, "user_id") == Jobs.id(user) && date.toString().equals(Store.string(s, "date")));
    }

    /**
     * The day's card (MottoBean) for the date.
     */
    static JsonObject card(Store store, JsonObject user, LocalDate date) {
        List<JsonObject> mottos = store.list("mottos");
        JsonObject motto = mottos.get((date.getDayOfYear() - 1) % mottos.size());
        JsonObject today = new JsonObject();
        today.addProperty("current_date", date.toString());
        today.addProperty("week_name", WEEK[date.getDayOfWeek().getValue() - 1]);
        today.add("motto_content", motto.get("motto_content"));
        today.add("motto_author", motto.get("motto_author"));
        today.addProperty("month", String.valueOf(date.getMonthValue()));
        today.addProperty("day", String.valueOf(date.getDayOfMonth()));
        today.addProperty("lunar", lunar(date));
        JsonObject week = new JsonObject();
        LocalDate monday = date.with(DayOfWeek.MONDAY);
        for (int i = 0; i < 7; i++) {
            LocalDate day = monday.plusDays(i);
            JsonObject item = new JsonObject();
            item.addProperty("day", String.valueOf(day.getDayOfMonth()));
            item.addProperty("flag", user != null && signedOn(store, user, day));
            week.add(String.valueOf(i + 1), item);
        }
        JsonObject json = new JsonObject();
        json.add("today", today);
        json.add("suitable", motto.get("suitable"));
        json.add("unsuitable", motto.get("unsuitable"));
        json.add("sign_in", week);
        return json;
    }

    /**
     * The lunar month and day, e.g. "十一月初五" or "闰四月廿八".
     */
    static String lunar(LocalDate date) {
        ChineseCalendar calendar = new ChineseCalendar(Date.from(date.atTime(12, 0).atZone(ZoneId.systemDefault()).toInstant()));
        int month = calendar.get(ChineseCalendar.MONTH);
        int day = calendar.get(ChineseCalendar.DAY_OF_MONTH);
        String leap = calendar.get(ChineseCalendar.IS_LEAP_MONTH) == 1 ? "闰" : "";
        String dayText;
        if (day <= 10) {
            dayText = "初" + LUNAR_DIGITS[day - 1];
        } else if (day < 20) {
            dayText = "十" + LUNAR_DIGITS[day - 11];
        } else if (day == 20) {
            dayText = "二十";
        } else if (day < 30) {
            dayText = "廿" + LUNAR_DIGITS[day - 21];
        } else {
            dayText = "三十";
        }
        return leap + LUNAR_MONTHS[month] + "月" + dayText;
    }
}
