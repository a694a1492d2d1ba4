/*
 * Stand-in for the school's REST server (the one MyApi and MyApiSkoile call), for the tests and
 * the start command. It serves every endpoint the app declares under /schoolapi/api/ on
 * 127.0.0.1, answering from its own small store (school-data.json) and the request: it issues and
 * checks OTPs (the "SMS" is a line on stdout), records the device at login, filters by student,
 * school and date range, pages the notice archive and keeps posted feedback. JDK and Gson only.
 */
package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.stream.Collectors;
import standin.SchoolData.*;

public class SchoolServer {
    private static final String PREFIX = "/schoolapi/api/";
    /** The app's request and display format for days (FROMDATE, TODATE, NOTICEDATE, ASSIGNEDON...). */
    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("dd-MM-yyyy");
    /** The server's timestamp format; EventsAdapter parses EVENTDATE/ENDDATE with it. */
    static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
    static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("dd-MM-yyyy HH:mm:ss");

    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Integer> requests = new ConcurrentHashMap<>();
    private final SchoolData data;
    private HttpServer http;
    private ExecutorService pool;

    private SchoolServer(SchoolData data) {
        this.data = data;
    }

    /** Loads /school-data.json from the classpath and starts serving on a free port of 127.0.0.1. */
    public static SchoolServer start() {
        try (Reader in = new InputStreamReader(Objects.requireNonNull(SchoolServer.class.getResourceAsStream(
                "/school-data.json"), "school-data.json is not on the classpath"), StandardCharsets.UTF_8)) {
            SchoolServer server = new SchoolServer(new Gson().fromJson(in, SchoolData.class));
            server.http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            server.pool = Executors.newCachedThreadPool();
            server.http.setExecutor(server.pool);
            server.http.createContext(PREFIX, server::handle);
            server.http.start();
            return server;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + PREFIX;
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** The last OTP issued to that number, or null. */
    public synchronized String otpFor(String mobile) {
        Parent p = parent(mobile);
        return p == null ? null : p.otp;
    }

    /** What AppVersion/GetAppVersion answers; null makes it answer HTTP 500. */
    public synchronized void setAppVersion(String v) {
        data.appVersion = v;
    }

    /** As if the parent had since signed in on another device. */
    public synchronized void setDeviceId(String mobile, String deviceId) {
        Parent p = existingParent(mobile);
        p.deviceId = deviceId;
        p.deviceType = "Android";
        p.loginTime = LocalDateTime.now();
        p.logins++;
    }

    public synchronized void linkStudent(String mobile, int stid) {
        if (student(stid) == null) throw new IllegalArgumentException("no student " + stid);
        Parent p = parent(mobile);
        if (p == null) {
            p = new Parent();
            p.mobile = mobile;
            data.parents.add(p);
        }
        if (!p.stids.contains(stid)) p.stids.add(stid);
    }

    public synchronized void unlinkStudent(String mobile, int stid) {
        existingParent(mobile).stids.remove(Integer.valueOf(stid));
    }

    /** The feedback stored for that student, newest first, as the app receives it. */
    public synchronized List<Map<String, Object>> feedbackOf(int sid, int stid) {
        return feedbackList(sid, stid);
    }

    /** How many requests reached that endpoint path, e.g. "Feedback/PostFeedback". */
    public int requests(String path) {
        return requests.getOrDefault(path.startsWith(PREFIX) ? path.substring(PREFIX.length()) : path, 0);
    }

    // ---- HTTP plumbing ----

    private static class HttpError extends RuntimeException {
        final int status;

        HttpError(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring(PREFIX.length());
        requests.merge(path, 1, Integer::sum);
        int status = 200;
        Object answer;
        try {
            Map<String, String> params = new HashMap<>();
            parseForm(ex.getRequestURI().getRawQuery(), params);
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            JsonObject json = null;
            if (type.contains("json")) json = parseJson(body);
            else parseForm(body, params);
            synchronized (this) {
                answer = route(ex.getRequestMethod(), path, params, json);
            }
        } catch (HttpError e) {
            status = e.status;
            answer = m("Message", e.getMessage());
        } catch (RuntimeException e) {
            e.printStackTrace();
            status = 500;
            answer = m("Message", "An error has occurred.");
        }
        byte[] out = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static void parseForm(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    private static JsonObject parseJson(String body) {
        try {
            return JsonParser.parseString(body).getAsJsonObject();
        } catch (RuntimeException e) {
            throw new HttpError(400, "The request body is not a JSON object");
        }
    }

    private static void need(String method, String wanted) {
        if (!method.equals(wanted)) throw new HttpError(405, "The requested resource does not support http method '" + method + "'");
    }

    private Object route(String method, String path, Map<String, String> p, JsonObject json) {
        switch (path) {
            case "AppVersion/GetAppVersion": need(method, "GET"); return appVersion();
            case "UserAccount/GetOtp":
            case "UserAccount/GetOtpTest": need(method, "POST"); return sendOtp(p.get("MobileNo"));
            case "UserAccount/GetVerifyOtp": need(method, "POST"); return verifyOtp(p, true);
            case "UserAccount/GetVerifyOtpTest": need(method, "POST"); return verifyOtp(p, false);
            case "UserAccount/GetMobileDetails":
                // MyApiSkoile GETs it (ApiCheck); MyApi declares a POST form answered as List<APIResponse>.
                if (method.equals("GET")) return mobileDetails(p.get("MobileNo"));
                need(method, "POST");
                Parent pa = parent(p.get("MobileNo"));
                return List.of(apiResponse(pa == null ? 204 : 200, pa == null ? "Mobile number not found" : "Success",
                        pa != null && pa.deviceId != null ? 1 : 0));
            case "UserAccount/CheckUser": need(method, "POST"); return checkUser(p.get("MobileNo"), p.get("STID"));
            case "Account/CheckUser": need(method, "POST"); return List.of(checkUser(p.get("MobileNo"), p.get("STID")));
            case "UserAccount/CheckStudentCount": need(method, "POST"); return studentCount(p.get("MobileNo"));
            case "UserAccount/UpdateMobileNo": need(method, "POST"); return updateMobile(p.get("NewMobileNo"), p.get("OldMobileNo"), p.get("STID"));
            case "Notice/NoticesForMobileApp": need(method, "POST"); return notices(p);
            case "Notice/NoticesForMobileAppArchive": need(method, "POST"); return archive(p);
            case "Login/GetInsertNotice": need(method, "POST"); return insertedNotices(p);
            case "Homework/HomeworkForMobileApp": need(method, "POST"); return homework(p);
            case "Event/GetEventBySid": need(method, "GET"); return events(p.get("sid"));
            case "Feedback/GetFeedbackCategory": need(method, "GET"); return categories();
            case "Feedback/PostFeedback": need(method, "POST"); return postFeedback(json);
            case "Feedback/GetFeedbackMobile": need(method, "POST"); return submittedFeedback(p);
            case "Service/ssisGetLiveVehicleNew": need(method, "GET"); return vehicles(p.get("route"));
            default: throw new HttpError(404, "No HTTP resource was found that matches the request URI '" + path + "'");
        }
    }

    // ---- endpoints ----

    private Object appVersion() {
        if (data.appVersion == null) throw new HttpError(500, "An error has occurred.");
        return m("Responsecode", 200, "Status", "Success", "OTP", "",
                "_av", m("AVID", "1", "VERSIONNAME", data.appVersion, "VERSIONCODE", "1",
                        "DESCRIPTION", "Current release", "INSERTDATE", ISO.format(today().minusDays(30).atTime(10, 0))),
                "_data", null);
    }

    private Object sendOtp(String mobile) {
        Parent p = parent(mobile);
        if (p == null || p.stids.isEmpty()) return m("Responsecode", 201, "Status", "Failed", "Message", "Mobile number is not registered");
        p.otp = String.valueOf(1000 + random.nextInt(9000));
        p.otpUsed = false;
        System.out.println("[stand-in SMS] OTP for " + mobile + ": " + p.otp);
        return m("Responsecode", 200, "Status", "Success", "Message", "OTP sent to " + mobile);
    }

    /** The real login records the Deviceid it is sent; the test login sends none, so it clears it. */
    private Object verifyOtp(Map<String, String> q, boolean real) {
        Parent p = parent(q.get("MobileNo"));
        if (p == null || p.otp == null || p.otpUsed || !p.otp.equals(q.get("Otp")))
            return m("Responsecode", 201, "Status", "Invalid OTP", "_ls", List.of());
        p.otpUsed = true;
        p.appClientId = q.get("Appclientid");
        p.deviceId = real ? q.get("Deviceid") : null;
        p.deviceType = real ? q.get("DeviceType") : null;
        p.loginTime = LocalDateTime.now();
        p.logins++;
        List<Object> students = new ArrayList<>();
        for (int stid : p.stids) {
            Student s = student(stid);
            School sc = school(s.SID);
            students.add(m("STUDENTPHOTO", s.STID + ".png", "STUDENTNAME", s.STUDENTNAME, "SID", str(s.SID),
                    "GENDER", s.GENDER, "ROLLNO", s.ROLLNO, "BUSFACILITY", s.BUSFACILITY, "BUSROUTE", s.BUSROUTE,
                    "HOSTELFACILITY", s.HOSTELFACILITY, "STUDENTADDRESS", s.STUDENTADDRESS, "BIRTHDATE", s.BIRTHDATE,
                    "CLASSSECTION", s.CLASSSECTION, "PARENTAPPCLIENTID", p.deviceId == null ? "" : p.deviceId,
                    "SCHOOLNAME", sc.SCHOOLNAME, "SCHOOLADDRESS1", sc.SCHOOLADDRESS1, "SCHOOLADDRESS2", sc.SCHOOLADDRESS2,
                    "OGID", str(sc.OGID), "GRNO", s.GRNO, "STID", s.STID));
        }
        return m("Responsecode", 200, "Status", "Success", "_ls", students);
    }

    private Object mobileDetails(String mobile) {
        Parent p = parent(mobile);
        if (p == null) return m("Responsecode", 204, "Status", "Mobile number not found", "OTP", "", "_av", null, "_data", null);
        return m("Responsecode", 200, "Status", "Success", "OTP", "", "_av", null,
                "_data", m("MADID", p.logins == 0 ? null : p.logins, "POID", data.parents.indexOf(p) + 1,
                        "STID", p.stids.isEmpty() ? null : p.stids.get(0), "PARENTMOBILENO", p.mobile,
                        "PARENTAPPCLIENTID", p.deviceId, "INSERTDATE", p.loginTime == null ? null : ISO.format(p.loginTime),
                        "DEVICETYPE", p.deviceType, "STATUS", p.deviceId == null ? "Inactive" : "Active"));
    }

    private Map<String, Object> checkUser(String mobile, String stid) {
        Parent p = parent(mobile);
        int id = toInt(stid);
        return p != null && p.stids.contains(id) ? apiResponse(200, "Valid user", id) : apiResponse(204, "User not found", 0);
    }

    private Object studentCount(String mobile) {
        Parent p = parent(mobile);
        return p == null ? apiResponse(404, "Mobile number not found", 0) : apiResponse(200, "Success", p.stids.size());
    }

    /** Moves that one student to the new number (joining that number's children if it has any). */
    private Object updateMobile(String newNo, String oldNo, String stid) {
        Parent old = parent(oldNo);
        int id = toInt(stid);
        String refused = old == null || !old.stids.contains(id) ? "Student is not registered with " + oldNo
                : newNo == null || !newNo.matches("\\d{10}") ? "Enter a valid 10 digit mobile number"
                : newNo.equals(oldNo) ? "The new number is the same as the old one" : null;
        if (refused != null) return m("Responsecode", 201, "Status", "Failed", "Message", refused);
        unlinkStudent(oldNo, id);
        linkStudent(newNo, id);
        return m("Responsecode", 200, "Status", "Mobile Number Updated Successfully", "Message", "Mobile Number Updated Successfully");
    }

    /** Notices of that student (OGID must be the school's, 0 means any) in FROMDATE..TODATE, newest first. */
    private List<Map<String, Object>> notices(Map<String, String> q) {
        Student s = student(toInt(q.get("STID")));
        LocalDate from = date(q.get("FROMDATE")), to = date(q.get("TODATE"));
        int ogid = toInt(q.get("OGID"));
        if (s == null || (ogid > 0 && ogid != school(s.SID).OGID)) return List.of();
        return data.notices.stream()
                .filter(n -> n.SID == s.SID && ("School".equals(n.to) || ("Class".equals(n.to) && n.CID == s.CID)
                        || ("Student".equals(n.to) && n.STID == s.STID)))
                .filter(n -> within(today().plusDays(n.day), from, to))
                .sorted(Comparator.comparingInt((Notice n) -> n.day).thenComparingInt(n -> n.NID).reversed())
                .map(n -> {
                    LocalDate d = today().plusDays(n.day);
                    return m("NID", n.NID, "CID", str(s.CID), "CLASSSECTION", s.CLASSSECTION, "ASSIGNTYPE", n.to,
                            "SID", str(s.SID), "STID", str(s.STID), "FILEATTACHMENTS", n.FILEATTACHMENTS, "TITLE", n.TITLE,
                            "TYPE", "General", "INFORMATION", n.INFORMATION, "FILENAME", n.FILEATTACHMENTS,
                            "NOTICEGIVENBY", "School".equals(n.to) ? "Principal" : "Class Teacher", "INSERTEDBY", "admin",
                            "INSERTEDON", STAMP.format(d.atTime(9, 0)), "ENDDATE", DAY.format(d.plusDays(7)),
                            "NOTICEDATE", DAY.format(d), "down_panal", false);
                })
                .collect(Collectors.toList());
    }

    /** Rows FROMINDEX..TOINDEX (1-based, inclusive) of the notices above; the app asks 1..10, 1..20, ... */
    private Object archive(Map<String, String> q) {
        List<Map<String, Object>> all = notices(q);
        int from = Math.max(1, toInt(q.get("FROMINDEX")));
        int to = q.containsKey("TOINDEX") ? Math.min(all.size(), toInt(q.get("TOINDEX"))) : all.size();
        return m("Responsecode", 200, "Status", "Success", "_ls", from > to ? List.of() : all.subList(from - 1, to));
    }

    /** How many notices were dated in FROM_NOTICE_DATE..TO_NOTICE_DATE. */
    private Object insertedNotices(Map<String, String> q) {
        LocalDate from = date(q.get("FROM_NOTICE_DATE")), to = date(q.get("TO_NOTICE_DATE"));
        return apiResponse(200, "Success", (int) data.notices.stream().filter(n -> within(today().plusDays(n.day), from, to)).count());
    }

    /** Homework of the student's class assigned in FROMDATE..TODATE, newest first. */
    private Object homework(Map<String, String> q) {
        Student s = student(toInt(q.get("STID")));
        LocalDate from = date(q.get("FROMDATE")), to = date(q.get("TODATE"));
        if (s == null) return List.of();
        return data.homework.stream()
                .filter(h -> h.SID == s.SID && h.CID == s.CID && within(today().plusDays(h.day), from, to))
                .sorted(Comparator.comparingInt((Homework h) -> h.day).thenComparingInt(h -> h.HWID).reversed())
                .map(h -> m("CLASSSECTION", s.CLASSSECTION, "TEACHERFULLNAME", h.TEACHERFULLNAME, "SUBJECTNAME", h.SUBJECTNAME,
                        "STID", s.STID, "FILEATTACHMENTS", h.FILEATTACHMENTS, "HWID", h.HWID, "SID", str(s.SID),
                        "HOMEWORK_DETAILS", h.HOMEWORK_DETAILS, "FILENAME", h.FILEATTACHMENTS,
                        "SUBMISSIONDATE", DAY.format(today().plusDays(h.day + h.due)), "ASSIGNEDON", DAY.format(today().plusDays(h.day))))
                .collect(Collectors.toList());
    }

    private Object events(String sid) {
        int id = toInt(sid);
        return data.events.stream().filter(e -> e.SID == id)
                .map(e -> {
                    LocalDate month = today().withDayOfMonth(1).plusMonths(e.month);
                    LocalDate d = month.withDayOfMonth(Math.min(e.day, month.lengthOfMonth()));
                    return m("EID", e.EID, "SID", str(e.SID), "EVENTTITLE", e.EVENTTITLE, "EVENTDESCRIPTION", e.EVENTDESCRIPTION,
                            "EVENTVENUE", e.EVENTVENUE, "INSERTEDBY", "admin", "EVENTDATE", ISO.format(d.atTime(9, 0)),
                            "ENDDATE", ISO.format(d.plusDays(Math.max(1, e.days) - 1).atTime(17, 0)), "STATUS", "Active",
                            "INSERTDATE", ISO.format(d.minusDays(20).atTime(10, 0)), "IDate", DAY.format(d.minusDays(20)),
                            "down_panal", false);
                })
                .sorted(Comparator.comparing(e -> (String) e.get("EVENTDATE")))
                .collect(Collectors.toList());
    }

    private Object categories() {
        List<Object> fc = data.feedbackCategories.stream()
                .map(c -> m("FCID", c.FCID, "FEEDBACK_CATEGORY", c.FEEDBACK_CATEGORY, "STATUS", "Active",
                        "INSERTDATE", ISO.format(today().minusDays(90).atTime(10, 0)), "DELETEDATE", ""))
                .collect(Collectors.toList());
        return m("Responsecode", 200, "Status", "Success", "Message", "", "_fc", fc, "_ls", List.of());
    }

    /** Body: Feedback.FeedbackParameter (Image, SID, STID, PARENTMOBILENO, F_TYPE = FCID, F_TITLE, F_DESCRIPTION, OGID). */
    private Object postFeedback(JsonObject body) {
        if (body == null) throw new HttpError(415, "PostFeedback takes a JSON body");
        Student s = student(toInt(text(body, "STID")));
        String fcid = text(body, "F_TYPE"), description = text(body, "F_DESCRIPTION");
        String refused = s == null || s.SID != toInt(text(body, "SID")) ? "Unknown student"
                : category(fcid) == null ? "Unknown feedback category"
                : description == null || description.isBlank() ? "Feedback text is empty" : null;
        if (refused != null) return m("Responsecode", 201, "Status", "Failed", "Message", refused, "_fc", List.of(), "_ls", List.of());
        Feedback f = new Feedback();
        f.FID = data.feedback.stream().mapToInt(x -> x.FID).max().orElse(0) + 1;
        f.SID = s.SID;
        f.STID = s.STID;
        f.F_TYPE = toInt(fcid);
        f.F_TITLE = text(body, "F_TITLE");
        f.F_DESCRIPTION = description;
        f.F_IMAGE = text(body, "Image") == null ? "" : text(body, "Image");
        f.PARENTMOBILENO = text(body, "PARENTMOBILENO");
        f.FB_Status = "New";
        f.REMARK = "Awaiting Response from School";
        f.posted = LocalDateTime.now();
        data.feedback.add(f);
        return m("Responsecode", 200, "Status", "Success", "Message", "Feedback submitted successfully", "_fc", List.of(), "_ls", List.of());
    }

    private Object submittedFeedback(Map<String, String> q) {
        List<Map<String, Object>> list = feedbackList(toInt(q.get("SID")), toInt(q.get("STID")));
        return m("Status", "Success", "Responsecode", 200, "ResponseCode", 200, "_data", list, "_ls", list);
    }

    private List<Map<String, Object>> feedbackList(int sid, int stid) {
        Student s = student(stid);
        if (s == null || s.SID != sid) return List.of();
        School sc = school(sid);
        List<Map<String, Object>> out = new ArrayList<>();
        for (Feedback f : data.feedback) {
            if (f.STID != stid) continue;
            LocalDateTime at = f.posted != null ? f.posted : today().plusDays(f.day).atTime(10, 0);
            Category c = category(str(f.F_TYPE));
            String name = c == null ? "" : c.FEEDBACK_CATEGORY;
            boolean isNew = "New".equals(f.FB_Status);
            out.add(0, m("FID", f.FID, "F_TITLE", f.F_TITLE == null ? name : f.F_TITLE, "F_DESCRIPTION", f.F_DESCRIPTION,
                    "F_IMAGE", f.F_IMAGE, "F_TYPE", f.F_TYPE, "InsertDate", ISO.format(at), "REMARK", f.REMARK, "STID", stid,
                    "STATUS", isNew ? 0 : 1, "SchoolName", sc.SCHOOLNAME, "SID", sid, "CSID", s.CID, "StudentName", s.STUDENTNAME,
                    "FB_Category", name, "FB_Status", f.FB_Status, "ClassSection", s.CLASSSECTION, "PARENTMOBILENO", f.PARENTMOBILENO,
                    "IDate", DAY.format(at), "UDate", isNew ? "" : DAY.format(at.plusDays(1)), "OGID", str(sc.OGID)));
        }
        return out;
    }

    /** A GeoJSON FeatureCollection of the route's vehicles; coordinates are strings, [longitude, latitude]. */
    private Object vehicles(String route) {
        List<Object> features = new ArrayList<>();
        LocalDateTime now = LocalDateTime.now().withNano(0);
        for (Vehicle v : data.vehicles) {
            if (!v.route.equalsIgnoreCase(String.valueOf(route))) continue;
            boolean moving = toInt(v.speed) > 0;
            features.add(m("type", "Feature", "id", v.id,
                    "geometry", m("type", "Point", "coordinates", List.of(v.lon, v.lat)),
                    "properties", m("VehicleName", v.VehicleName, "DriverName", v.DriverName, "Passengers", v.Passengers,
                            "speed", v.speed, "Journey", moving ? "Running" : "Halted", "Lastupdate", STAMP.format(now.minusMinutes(v.id)),
                            "Status", moving ? "Moving" : "Stopped", "Routeid", v.route, "TripStartON", STAMP.format(today().atTime(7, 30)),
                            "TripStopON", "-", "bearing", v.bearing)));
        }
        boolean none = features.isEmpty();
        return m("type", "FeatureCollection", "status", none ? "NoData" : "OK", "previuosdata", "No",
                "DataNotAvailable", none ? "Yes" : "No", "features", features);
    }

    // ---- store look-ups and small helpers ----

    private Parent parent(String mobile) {
        return data.parents.stream().filter(p -> p.mobile.equals(mobile)).findFirst().orElse(null);
    }

    private Parent existingParent(String mobile) {
        Parent p = parent(mobile);
        if (p == null) throw new IllegalArgumentException("no parent with number " + mobile);
        return p;
    }

    private Student student(int stid) {
        return data.students.stream().filter(s -> s.STID == stid).findFirst().orElse(null);
    }

    private School school(int sid) {
        return data.schools.stream().filter(s -> s.SID == sid).findFirst().orElse(null);
    }

    private Category category(String fcid) {
        return data.feedbackCategories.stream().filter(c -> c.FCID.equals(fcid)).findFirst().orElse(null);
    }

    private static Map<String, Object> apiResponse(int code, String status, int value) {
        return m("Responsecode", code, "Status", status, "_data", value);
    }

    private static LocalDate today() {
        return LocalDate.now();
    }

    /** A dd-MM-yyyy date; an absent or blank one leaves that end of the range open. */
    private static LocalDate date(String s) {
        if (s == null || s.isBlank()) return null;
        try {
            return LocalDate.parse(s.trim(), DAY);
        } catch (DateTimeParseException e) {
            throw new HttpError(400, "Bad date '" + s + "', expected dd-MM-yyyy");
        }
    }

    private static boolean within(LocalDate d, LocalDate from, LocalDate to) {
        return (from == null || !d.isBefore(from)) && (to == null || !d.isAfter(to));
    }

    private static int toInt(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return -1;
        }
    }

    private static String str(int i) {
        return String.valueOf(i);
    }

    private static String text(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    /** An ordered JSON object from key, value pairs. */
    private static Map<String, Object> m(Object... kv) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) map.put((String) kv[i], kv[i + 1]);
        return map;
    }
}
