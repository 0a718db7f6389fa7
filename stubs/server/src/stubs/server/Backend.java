// Stand-in for the app's backend: its in-memory data and the rules of every endpoint.
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.Normalizer;
import java.time.Clock;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Field names of the maps built here are the property names of the app's model classes, since the
 * app's Gson maps JSON keys to fields by name.
 */
final class Backend {
    static final int PAGE_SIZE = 6;
    static final ZoneId ZONE = ZoneId.of("Asia/Ho_Chi_Minh");

    /** An error answer: {"success": false, "message": ...}. */
    static class Fail extends RuntimeException {
        Fail(String message) { super(message); }
    }

    /** A path that is no endpoint. */
    static final class NotFound extends Fail {
        NotFound(String message) { super(message); }
    }

    // ---- data, as in the seed file ----
    static final class Data {
        JsonObject config = new JsonObject();
        Map<String, String> pages = new HashMap<>();
        Map<String, Integer> settings = new HashMap<>();
        List<Level> levels = new ArrayList<>();
        List<Category> categories = new ArrayList<>();
        List<Type> types = new ArrayList<>();
        List<Story> stories = new ArrayList<>();
        List<Banner> banners = new ArrayList<>();
        List<User> users = new ArrayList<>();
        List<Comment> comments = new ArrayList<>();
        List<Gift> gifts = new ArrayList<>();
        Map<String, Map<String, Integer>> giftTotals = new HashMap<>();
        List<RewardCode> rewardCodes = new ArrayList<>();
        List<Notice> notifications = new ArrayList<>();
        List<TopUp> topups = new ArrayList<>();
    }
    static final class Level { int minExp; String name, color, frame = ""; }
    static final class Category { String categoryId, categoryName; }
    static final class Type { String typeID, typeName; }
    static final class Story {
        String id, name, nameK, image, description, type, created;
        List<String> categories = new ArrayList<>();
        boolean full;
        int views, viewsDay, viewsWeek, followers, generatedChapters;
        List<Chapter> chapters = new ArrayList<>();
    }
    static final class Chapter { String id, name, date; int price, pages = 1, totalBuy; transient Story story; }
    static final class Banner { String storyId, image, date; }
    static final class User {
        String id, username, password, email, name, token, verifyCode, lastCheckin;
        String phone = "", address = "", avatar = "", vip = "0";
        int coins, exp, readingMinutes, seenNotices;
        boolean verified, locked, autoUnlock;
        List<String> follows = new ArrayList<>(), bought = new ArrayList<>(), usedCodes = new ArrayList<>();
        List<History> history = new ArrayList<>();
    }
    static final class History {
        String storyId, chapterId, time;
        History(String storyId, String chapterId, String time) { this.storyId = storyId; this.chapterId = chapterId; this.time = time; }
    }
    static final class Comment { String id, storyId, userId, parentId, content, date; }
    static final class Gift { String item, name, image; int price; }
    static final class RewardCode { String code; int coins; }
    static final class Notice { String userId, content, time; }
    static final class TopUp { String userId, cardType, serial, amount, status, time; int coins; }

    private static final Gson GSON = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final Data d;
    private final byte[] chapterKey;
    private final Map<String, Chapter> chapters = new HashMap<>();
    private final Map<String, byte[]> avatars = new HashMap<>();
    final List<String> mails = new CopyOnWriteArrayList<>();
    final List<Map<String, Object>> reports = new CopyOnWriteArrayList<>(), crawls = new CopyOnWriteArrayList<>();
    volatile Clock clock = Clock.systemUTC();
    private String base = "", msg;

    Backend(String seedJson, byte[] chapterKey) {
        this.d = GSON.fromJson(seedJson, Data.class);
        this.chapterKey = chapterKey;
        for (Story s : d.stories) {
            if (s.chapters.isEmpty() && s.generatedChapters < 1) throw new IllegalArgumentException("story " + s.id + " has no chapters");
            for (int n = 1; n <= s.generatedChapters; n++) {
                Chapter c = new Chapter();
                c.id = s.id + "c" + n;
                c.name = "Chương " + n;
                c.date = Instant.parse(s.created).plus(Duration.ofDays(n - 1)).toString();
                c.pages = 2;
                s.chapters.add(c);
            }
            for (Chapter c : s.chapters) { c.story = s; chapters.put(c.id, c); }
        }
    }

    /** Answers one endpoint: the {"success", "message", "data"} map the server sends. */
    synchronized Map<String, Object> call(String endpoint, Map<String, String> f, String baseUrl) {
        base = baseUrl;
        msg = "Thành công";
        try {
            Object data = run(endpoint, f);
            return m("success", true, "message", msg, "data", data);
        } catch (NotFound e) {
            throw e;
        } catch (Fail e) {
            return m("success", false, "message", e.getMessage());
        }
    }

    private Object run(String ep, Map<String, String> f) {
        return switch (ep) {
            case "DangKy" -> register(f);
            case "DangNhap" -> login(f);
            case "ThongTinTaiKhoan" -> userInfo(knownUser(f));
            case "DoiMatKhau" -> changePassword(f);
            case "XacThucTaiKhoan" -> verify(f);
            case "GuiLaiMaXacNhan" -> resendCode(f);
            case "QuenMatKhau" -> forgotPassword(f);
            case "DoiThongTinTaiKhoan" -> updateProfile(f);
            case "UploadAvatar" -> uploadAvatar(f);
            case "TheoDoiTruyen" -> follow(f, true);
            case "HuyTheoDoiTruyen" -> follow(f, false);
            case "DanhSachTheoDoi" -> { User u = user(f); yield page(u.follows.stream().map(this::story).map(this::brief).toList(), f, "manga"); }
            case "AutoUnLockChapter" -> autoUnlock(f);
            case "LuuLichSuDoc" -> saveHistory(f);
            case "LichSuDoc" -> { User u = user(f); yield page(u.history.stream().map(h -> brief(story(h.storyId))).toList(), f, "manga"); }
            case "UpdateThoiGianDoc" -> readingTime(f);
            case "LuuThongTinCraw" -> saveCraw(f);
            case "home" -> home(f);
            case "DanhSachTruyen" -> comicList(f);
            case "TimKiemTruyen" -> search(f);
            case "LoadThongTinTruyen" -> comicDetail(f);
            case "GetListChapter" -> chapterList(f);
            case "LoadThongTinChuong" -> readChapter(f);
            case "MuaChuong" -> { User u = user(f); Chapter c = chapter(f.get("ChapterID")); buy(u, c); yield ok("Mở khoá " + c.name + " thành công"); }
            case "Comment" -> comment(f, false);
            case "ReplyComment" -> comment(f, true);
            case "DanhSachComment" -> { Story s = story(f.get("StoryID")); yield page(topComments(c -> c.storyId.equals(s.id)), f, "listComment"); }
            case "DanhSachCommentMoi" -> page(topComments(c -> true), f, "listComment");
            case "BaoLoiTruyen" -> report(f);
            case "BangXepHangThanhVien" -> m("listUsers", d.users.stream().filter(u -> !u.locked)
                    .sorted(Comparator.comparingInt((User u) -> u.exp).reversed()).limit(50)
                    .map(u -> m("UserID", u.id, "userName", u.name, "userAvatar", abs(u.avatar), "userEXP", "" + u.exp, "userLevel", userLevel(u)))
                    .toList());
            case "DanhSachThongBao" -> notifications(f);
            case "DiemDanh" -> checkIn(f);
            case "NhanThuong" -> reward(f);
            case "DanhSachQuaTang" -> giftList(f);
            case "QuameTra" -> sendGift(f);
            case "NapThe" -> topUp(f);
            case "LichSuNapThe" -> topUpHistory(f);
            default -> throw new NotFound("Không có API " + ep);
        };
    }

    // ---- accounts ----
    private Object register(Map<String, String> f) {
        String un = t(f.get("username")), pw = f.get("password"), em = t(f.get("email"));
        if (!un.matches("[A-Za-z0-9_.]{3,30}")) throw new Fail("Tên đăng nhập phải dài 3-30 ký tự, chỉ gồm chữ, số, dấu _ và dấu chấm");
        if (pw == null || pw.length() < 6) throw new Fail("Mật khẩu phải có ít nhất 6 ký tự");
        if (!em.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new Fail("Email không hợp lệ");
        for (User u : d.users) {
            if (u.username.equalsIgnoreCase(un)) throw new Fail("Tên đăng nhập đã tồn tại");
            if (u.email.equalsIgnoreCase(em)) throw new Fail("Email đã được sử dụng");
        }
        User u = new User();
        u.id = newId("u", d.users.stream().map(x -> x.id).toList());
        u.username = un; u.password = pw; u.email = em; u.name = un;
        u.token = randomToken();
        u.verifyCode = code();
        d.users.add(u);
        mail(em, "Mã xác nhận tài khoản " + un + ": " + u.verifyCode);
        msg = "Đăng ký thành công, mã xác nhận đã được gửi tới " + em;
        return m("token", u.token);
    }

    private Object login(Map<String, String> f) {
        String un = t(f.get("username"));
        User u = d.users.stream().filter(x -> x.username.equalsIgnoreCase(un) || x.email.equalsIgnoreCase(un)).findFirst().orElse(null);
        if (u == null || !u.password.equals(f.get("password"))) throw new Fail("Sai tên đăng nhập hoặc mật khẩu");
        if (u.locked) throw new Fail("Tài khoản của bạn đã bị khoá");
        msg = "Đăng nhập thành công";
        return userInfo(u);
    }

    private Object changePassword(Map<String, String> f) {
        User u = user(f);
        if (!u.password.equals(f.get("OldPassword"))) throw new Fail("Mật khẩu cũ không đúng");
        String np = f.get("NewPassword");
        if (np == null || np.length() < 6) throw new Fail("Mật khẩu mới phải có ít nhất 6 ký tự");
        u.password = np;
        return ok("Đổi mật khẩu thành công");
    }

    private Object verify(Map<String, String> f) {
        User u = user(f);
        if (u.verified) throw new Fail("Tài khoản đã được xác thực");
        if (u.verifyCode == null || !u.verifyCode.equals(t(f.get("Code")))) throw new Fail("Mã xác nhận không đúng");
        u.verified = true;
        u.verifyCode = null;
        return ok("Xác thực tài khoản thành công");
    }

    private Object resendCode(Map<String, String> f) {
        User u = user(f);
        if (u.verified) throw new Fail("Tài khoản đã được xác thực");
        u.verifyCode = code();
        mail(u.email, "Mã xác nhận tài khoản " + u.username + ": " + u.verifyCode);
        return ok("Đã gửi lại mã xác nhận tới " + u.email);
    }

    private Object forgotPassword(Map<String, String> f) {
        String em = t(f.get("email"));
        if (em.isEmpty()) throw new Fail("Vui lòng nhập email");
        User u = d.users.stream().filter(x -> x.email.equalsIgnoreCase(em)).findFirst()
                .orElseThrow(() -> new Fail("Email không tồn tại trong hệ thống"));
        u.password = randomToken().substring(0, 8);
        mail(u.email, "Mật khẩu mới của tài khoản " + u.username + ": " + u.password);
        return ok("Mật khẩu mới đã được gửi tới email của bạn");
    }

    private Object updateProfile(Map<String, String> f) {
        User u = user(f);
        String name = f.get("Name"), phone = f.get("PhoneNumber"), address = f.get("Address");
        if (name != null && name.isBlank()) throw new Fail("Tên không được để trống");
        if (phone != null && !phone.isBlank() && !phone.trim().matches("\\+?[0-9 .-]{8,15}")) throw new Fail("Số điện thoại không hợp lệ");
        if (name != null) u.name = name.trim();
        if (phone != null) u.phone = phone.trim();
        if (address != null) u.address = address.trim();
        return ok("Cập nhật thông tin thành công");
    }

    private Object uploadAvatar(Map<String, String> f) {
        User u = user(f);
        byte[] img;
        try {
            img = Base64.getMimeDecoder().decode(t(f.get("Avatar")).replaceFirst("^data:[^,]*,", ""));
        } catch (IllegalArgumentException e) {
            throw new Fail("Ảnh không hợp lệ");
        }
        if (img.length > 5_000_000 || imageType(img) == null) throw new Fail("Ảnh không hợp lệ");
        avatars.put(u.id, img);
        u.avatar = "/avatars/" + u.id + "?v=" + System.nanoTime();
        return ok("Đổi ảnh đại diện thành công");
    }

    synchronized byte[] avatar(String userId) { return avatars.get(userId); }

    static String imageType(byte[] b) {
        if (b.length > 8 && (b[0] & 255) == 0x89 && b[1] == 'P' && b[2] == 'N' && b[3] == 'G') return "image/png";
        if (b.length > 3 && (b[0] & 255) == 0xFF && (b[1] & 255) == 0xD8) return "image/jpeg";
        if (b.length > 6 && b[0] == 'G' && b[1] == 'I' && b[2] == 'F') return "image/gif";
        if (b.length > 12 && b[0] == 'R' && b[1] == 'I' && b[8] == 'W' && b[9] == 'E') return "image/webp";
        return null;
    }

    private Map<String, Object> userInfo(User u) {
        Level l = level(u);
        return m("token", u.token, "profile", m("userID", u.id, "TenTaiKhoan", u.name, "SoDienThoai", u.phone, "DiaChi", u.address,
                "AnhDaiDien", abs(u.avatar), "KinhNghiem", "" + u.exp, "tinhThach", "" + u.coins, "DanhHieu", l.name,
                "MauDanhHieu", l.color, "KhungDanhHieu", abs(l.frame), "isVip", u.vip, "daXacThuc", u.verified, "isLocked", u.locked));
    }

    private Level level(User u) {
        Level r = d.levels.get(0);
        for (Level l : d.levels) if (u.exp >= l.minExp) r = l;
        return r;
    }

    private Map<String, Object> userLevel(User u) {
        Level l = level(u);
        return m("dangCapName", l.name, "dangCapColor", l.color, "dangCapAvatar", abs(l.frame));
    }

    // ---- follows, history, reading ----
    private Object follow(Map<String, String> f, boolean on) {
        User u = user(f);
        Story s = story(f.get("StoryID"));
        if (on == u.follows.contains(s.id)) throw new Fail(on ? "Bạn đã theo dõi truyện này" : "Bạn chưa theo dõi truyện này");
        if (on) u.follows.add(0, s.id); else u.follows.remove(s.id);
        return ok(on ? "Đã theo dõi truyện" : "Đã bỏ theo dõi truyện");
    }

    private Object autoUnlock(Map<String, String> f) {
        User u = user(f);
        String e = t(f.get("Enable"));
        if (e.isEmpty()) throw new Fail("Thiếu giá trị Enable");
        u.autoUnlock = e.equalsIgnoreCase("true") || e.equals("1") || e.equalsIgnoreCase("on");
        return ok(u.autoUnlock ? "Đã bật tự động mở khoá chương" : "Đã tắt tự động mở khoá chương");
    }

    private Object saveHistory(Map<String, String> f) {
        User u = user(f);
        Chapter c = chapterOf(story(f.get("StoryID")), f.get("ChapterID"));
        u.history.removeIf(h -> h.storyId.equals(c.story.id));
        u.history.add(0, new History(c.story.id, c.id, now()));
        return ok("Đã lưu lịch sử đọc");
    }

    private Object readingTime(Map<String, String> f) {
        User u = user(f);
        chapterOf(story(f.get("StoryID")), f.get("ChapterID"));
        int minutes = num(f.get("ReadingTime"), -1);
        if (minutes < 0 || minutes > 24 * 60) throw new Fail("Thời gian đọc không hợp lệ");
        int exp = minutes * setting("expPerMinute", 5);
        u.readingMinutes += minutes;
        u.exp += exp;
        return ok(exp > 0 ? "Đã cập nhật thời gian đọc, +" + exp + " EXP" : "Đã cập nhật thời gian đọc");
    }

    private Object saveCraw(Map<String, String> f) {
        User u = user(f);
        Chapter c = chapterOf(story(f.get("StoryID")), f.get("ChapterID"));
        crawls.add(m("userId", u.id, "storyId", c.story.id, "chapterId", c.id, "type", t(f.get("Type")), "time", now()));
        return ok("Đã lưu");
    }

    // ---- stories and chapters ----
    private Object home(Map<String, String> f) {
        User u = optUser(f);
        return m("gallery", d.banners.stream().map(b -> { Story s = story(b.storyId); return m("image", abs(b.image), "IDTruyen", s.id, "TenTruyen", s.name, "DateUpdate", b.date); }).toList(),
                "moicapnhat", d.stories.stream().sorted(Comparator.comparing(this::updated).reversed()).limit(12).map(this::brief).toList(),
                "soThongBao", u == null ? 0 : Math.max(0, notices(u).size() - u.seenNotices),
                "listCategory", d.categories, "listType", d.types);
    }

    /** Status "0" ongoing, "1" complete, else all; OrderBy "views", "new" (newest story), else newest update; Greater N: more than N chapters. */
    private Object comicList(Map<String, String> f) {
        String cat = t(f.get("CategoryID")), st = t(f.get("Status")), type = t(f.get("Type"));
        int greater = num(f.get("Greater"), 0);
        Stream<Story> q = d.stories.stream();
        if (!cat.isEmpty() && !cat.equals("0")) q = q.filter(s -> s.categories.contains(cat));
        if (!type.isEmpty() && !type.equals("0")) q = q.filter(s -> type.equals(s.type));
        if (st.equals("0") || st.equals("1")) q = q.filter(s -> s.full == st.equals("1"));
        if (greater > 0) q = q.filter(s -> s.chapters.size() > greater);
        Comparator<Story> order = switch (t(f.get("OrderBy"))) {
            case "views" -> Comparator.comparingInt((Story s) -> s.views).reversed();
            case "new" -> Comparator.comparing((Story s) -> s.created).reversed();
            default -> Comparator.comparing(this::updated).reversed();
        };
        return page(q.sorted(order).map(this::brief).toList(), f, "manga");
    }

    private Object search(Map<String, String> f) {
        String k = fold(t(f.get("TuKhoa")));
        List<?> hits = k.isEmpty() ? List.of() : d.stories.stream()
                .filter(s -> fold(s.name).contains(k) || fold(s.nameK.replace('-', ' ')).contains(k))
                .sorted(Comparator.comparingInt((Story s) -> s.views).reversed()).map(this::brief).toList();
        return page(hits, f, "manga");
    }

    private Object comicDetail(Map<String, String> f) {
        User u = optUser(f);
        Story s = story(f.get("StoryID"));
        boolean followed = u != null && u.follows.contains(s.id);
        List<Object> top = topComments(c -> c.storyId.equals(s.id)).stream().limit(3).toList();
        Chapter first = s.chapters.get(0), last = s.chapters.get(s.chapters.size() - 1);
        Map<String, Object> story = m("storyID", s.id, "storyName", s.name, "storyImage", abs(s.image), "storyDescription", s.description,
                "IsDisplay", "1", "isFull", s.full ? "1" : "0", "storyUpdateTime", updated(s), "StoryTitleLastChap", last.name,
                "storyTheLoai", s.categories.stream().map(id -> m("CategoryID", id, "categoryName", d.categories.stream()
                        .filter(c -> c.categoryId.equals(id)).map(c -> c.categoryName).findFirst().orElse(""))).toList(),
                "NameKLastChap", slug(last.name), "StoryNameK", s.nameK, "storyView", "" + s.views,
                "StoryViewInDay", "" + s.viewsDay, "StoryViewInWeek", "" + s.viewsWeek, "numberUserFollow", followers(s),
                "isBookmarked", followed, "topcomment", top);
        return m("story", story, "firstchap", m("Id", first.id, "Name", first.name),
                "numcomment", (int) d.comments.stream().filter(c -> c.storyId.equals(s.id)).count(), "topcomment", top, "isBookmarked", followed);
    }

    private Object chapterList(Map<String, String> f) {
        Story s = story(f.get("StoryID"));
        User u = optUser(f);
        String current = u == null ? null : u.history.stream().filter(h -> h.storyId.equals(s.id)).map(h -> h.chapterId).findFirst().orElse(null);
        List<Object> list = new ArrayList<>();
        for (int i = s.chapters.size() - 1; i >= 0; i--) {
            Chapter c = s.chapters.get(i);
            list.add(m("id", c.id, "name", c.name, "buy", u != null && u.bought.contains(c.id) ? 1 : 0, "iChapVip", c.price > 0 ? 1 : 0,
                    "chapPrice", "" + c.price, "dateupdate", c.date, "currentChap", c.id.equals(current)));
        }
        return m("list_chap", list,
                "listmua", u == null ? "" : s.chapters.stream().filter(c -> u.bought.contains(c.id)).map(c -> c.id).collect(Collectors.joining(",")),
                "vipmember", u == null ? "0" : u.vip);
    }

    private Object readChapter(Map<String, String> f) {
        User u = optUser(f);
        Chapter c = chapter(f.get("ChapterID"));
        Story s = c.story;
        if (c.price > 0 && (u == null || !u.bought.contains(c.id))) {
            if (u == null) throw new Fail("Vui lòng đăng nhập để đọc chương này");
            if (u.locked) throw new Fail("Tài khoản của bạn đã bị khoá");
            if (!u.autoUnlock || u.coins < c.price) throw new Fail("Chương này cần " + c.price + " tinh thạch để mở khoá");
            buy(u, c);
        }
        s.views++; s.viewsDay++; s.viewsWeek++;
        StringBuilder html = new StringBuilder();
        for (int p = 1; p <= c.pages; p++) html.append("<img src=\"").append(base).append("/images/page-").append(c.id).append('-').append(p).append(".png\"/>\n");
        int i = s.chapters.indexOf(c);
        return m("currentchap", m("ChapNumber", "" + (i + 1), "StoryID", s.id, "StoryName", s.name, "ChapTitle", c.name,
                        "chapContent", encrypt(html.toString()), "ChapNameK", slug(c.name), "ChapStatus", "1", "ChapPostDate", c.date,
                        "chapLinkDown", "", "chapThongBao", "", "ChapPrice", "" + c.price, "TotalBuy", "" + c.totalBuy,
                        "TotalThanks", "0", "ChapterContent2", ""),
                "nextchap", i + 1 < s.chapters.size() ? s.chapters.get(i + 1).id : null);
    }

    private void buy(User u, Chapter c) {
        if (c.price <= 0) throw new Fail("Chương này miễn phí");
        if (u.bought.contains(c.id)) throw new Fail("Bạn đã mở khoá chương này rồi");
        if (u.coins < c.price) throw new Fail("Không đủ tinh thạch, cần " + c.price + " tinh thạch");
        u.coins -= c.price;
        u.bought.add(c.id);
        c.totalBuy++;
    }

    String encrypt(String text) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(chapterKey, "AES"));
            return Base64.getEncoder().encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private Map<String, Object> brief(Story s) {
        return m("storyID", s.id, "storyName", s.name, "storyNameK", s.nameK, "storyImage", abs(s.image),
                "storyTitleLastChap", s.chapters.get(s.chapters.size() - 1).name, "storyUpdateTime", updated(s));
    }

    private String updated(Story s) { return s.chapters.stream().map(c -> c.date).max(String::compareTo).orElse(s.created); }

    private int followers(Story s) { return s.followers + (int) d.users.stream().filter(u -> u.follows.contains(s.id)).count(); }

    // ---- comments, reports, notifications ----
    private Object comment(Map<String, String> f, boolean reply) {
        User u = user(f);
        Story s = story(f.get("StoryID"));
        if (!u.verified) throw new Fail("Vui lòng xác thực tài khoản để bình luận");
        String text = t(f.get("CommentContent"));
        if (text.isEmpty()) throw new Fail("Nội dung bình luận không được để trống");
        if (text.length() > 1000) throw new Fail("Bình luận quá dài (tối đa 1000 ký tự)");
        Comment c = new Comment();
        if (reply) {
            Comment p = comment(f.get("ParentID"));
            if (p.parentId != null) p = comment(p.parentId);
            if (!p.storyId.equals(s.id)) throw new Fail("Bình luận không thuộc truyện này");
            c.parentId = p.id;
            if (!p.userId.equals(u.id)) notify(p.userId, u.name + " đã trả lời bình luận của bạn trong truyện " + s.name);
        }
        c.id = newId("cm", d.comments.stream().map(x -> x.id).toList());
        c.storyId = s.id; c.userId = u.id; c.content = text; c.date = now();
        d.comments.add(c);
        return ok(reply ? "Trả lời bình luận thành công" : "Bình luận thành công");
    }

    private Comment comment(String id) {
        return d.comments.stream().filter(c -> c.id.equals(id)).findFirst().orElseThrow(() -> new Fail("Không tìm thấy bình luận"));
    }

    /** Top-level comments, newest first, each with its replies, oldest first. */
    private List<Object> topComments(java.util.function.Predicate<Comment> which) {
        Comparator<Comment> byDate = Comparator.comparing(c -> c.date);
        return d.comments.stream().filter(c -> c.parentId == null && which.test(c)).sorted(byDate.reversed()).map(c -> {
            Map<String, Object> r = commentBase(c, 1);
            r.put("commentReply", d.comments.stream().filter(x -> c.id.equals(x.parentId)).sorted(byDate).map(x -> commentBase(x, 2)).toList());
            r.put("StoryID", c.storyId);
            r.put("StoryName", story(c.storyId).name);
            return (Object) r;
        }).toList();
    }

    private Map<String, Object> commentBase(Comment c, int type) {
        User u = d.users.stream().filter(x -> x.id.equals(c.userId)).findFirst().orElseThrow();
        return m("userNameComment", u.name, "userIdComment", u.id, "commentDatePost", c.date, "commentID", c.id,
                "commentContent", c.content, "userAvatar", abs(u.avatar), "userLevel", userLevel(u), "commentType", type);
    }

    private Object report(Map<String, String> f) {
        User u = user(f);
        Story s = story(f.get("StoryID"));
        String ch = t(f.get("ChapterID")), subject = t(f.get("Subject")), text = t(f.get("Message"));
        if (!ch.isEmpty()) chapterOf(s, ch);
        if (subject.isEmpty() && text.isEmpty()) throw new Fail("Vui lòng nhập nội dung lỗi");
        reports.add(m("userId", u.id, "storyId", s.id, "chapterId", ch, "subject", subject, "message", text, "time", now()));
        return ok("Cảm ơn bạn đã báo lỗi, chúng tôi sẽ kiểm tra sớm");
    }

    private List<Notice> notices(User u) {
        return d.notifications.stream().filter(n -> n.userId == null || n.userId.equals(u.id))
                .sorted(Comparator.comparing((Notice n) -> n.time).reversed()).toList();
    }

    private void notify(String userId, String content) {
        Notice n = new Notice();
        n.userId = userId; n.content = content; n.time = now();
        d.notifications.add(n);
    }

    private Object notifications(Map<String, String> f) {
        User u = user(f);
        List<Notice> all = notices(u);
        u.seenNotices = all.size();
        return page(all.stream().map(n -> (Object) m("Content", n.content, "TimeUpdate", n.time)).toList(), f, "notification");
    }

    // ---- coins: check-in, reward codes, gifts, card top-up ----
    private Object checkIn(Map<String, String> f) {
        User u = user(f);
        String today = LocalDate.ofInstant(clock.instant(), ZONE).toString();
        if (today.equals(u.lastCheckin)) throw new Fail("Hôm nay bạn đã điểm danh rồi");
        int coins = setting("checkinCoins", 10);
        u.lastCheckin = today;
        u.coins += coins;
        return ok("Điểm danh thành công, bạn nhận được " + coins + " tinh thạch");
    }

    private Object reward(Map<String, String> f) {
        User u = user(f);
        String code = t(f.get("Code"));
        if (code.isEmpty()) throw new Fail("Vui lòng nhập mã quà tặng");
        RewardCode r = d.rewardCodes.stream().filter(x -> x.code.equalsIgnoreCase(code)).findFirst()
                .orElseThrow(() -> new Fail("Mã quà tặng không hợp lệ"));
        if (u.usedCodes.contains(r.code)) throw new Fail("Bạn đã nhận thưởng từ mã này rồi");
        u.usedCodes.add(r.code);
        u.coins += r.coins;
        return ok("Nhận thưởng thành công, +" + r.coins + " tinh thạch");
    }

    private Object giftList(Map<String, String> f) {
        Story s = story(f.get("StoryID"));
        Map<String, Integer> totals = d.giftTotals.getOrDefault(s.id, Map.of());
        return m("listItem", d.gifts.stream().map(g -> m("name", g.name, "total", totals.getOrDefault(g.item, 0),
                "image", abs(g.image), "price", g.price, "item", g.item)).toList());
    }

    private Object sendGift(Map<String, String> f) {
        User u = user(f);
        Story s = story(f.get("StoryID"));
        Gift g = d.gifts.stream().filter(x -> x.item.equals(f.get("GiftType"))).findFirst().orElseThrow(() -> new Fail("Quà tặng không tồn tại"));
        int n = num(f.get("Amount"), 0);
        if (n < 1) throw new Fail("Số lượng tối thiểu là 1");
        long cost = (long) g.price * n;
        if (u.coins < cost) throw new Fail("Không đủ tinh thạch, cần " + cost + " tinh thạch");
        u.coins -= (int) cost;
        d.giftTotals.computeIfAbsent(s.id, k -> new HashMap<>()).merge(g.item, n, Integer::sum);
        return ok("Tặng quà thành công, xin cảm ơn bạn");
    }

    /** Billing: refused unless a test called StubServer.setCardTopUpAccepted(true). */
    private Object topUp(Map<String, String> f) {
        User u = user(f);
        String pin = t(f.get("CardPin")), serial = t(f.get("CardSerial")), type = t(f.get("CardType"));
        int amount = num(f.get("CardAmount"), 0);
        if (pin.isEmpty() || serial.isEmpty() || type.isEmpty()) throw new Fail("Vui lòng nhập đầy đủ mã thẻ và số seri");
        if (amount <= 0) throw new Fail("Mệnh giá thẻ không hợp lệ");
        if (!StubServer.cardTopUpAccepted()) throw new Fail("Thẻ không hợp lệ hoặc đã được sử dụng, giao dịch bị từ chối");
        TopUp tu = new TopUp();
        tu.userId = u.id; tu.cardType = type; tu.serial = serial; tu.amount = "" + amount;
        tu.coins = amount / setting("vndPerCoin", 100); tu.status = "Thành công"; tu.time = now();
        d.topups.add(tu);
        u.coins += tu.coins;
        return ok("Nạp thẻ thành công, +" + tu.coins + " tinh thạch");
    }

    private Object topUpHistory(Map<String, String> f) {
        User u = user(f);
        Map<String, Object> r = page(d.topups.stream().filter(x -> x.userId.equals(u.id)).sorted(Comparator.comparing((TopUp x) -> x.time).reversed())
                .map(x -> (Object) m("CardType", x.cardType, "CardSerial", x.serial, "CardAmount", x.amount, "TinhThach", x.coins,
                        "Status", x.status, "TimeCreate", x.time)).toList(), f, "list");
        r.remove("total");
        return r;
    }

    // ---- config and pages ----
    synchronized String config(String baseUrl) {
        JsonObject c = d.config.deepCopy();
        for (Map.Entry<String, JsonElement> e : c.entrySet())
            if (e.getValue().isJsonPrimitive() && e.getValue().getAsJsonPrimitive().isString() && e.getValue().getAsString().startsWith("/"))
                e.setValue(new JsonPrimitive(baseUrl + e.getValue().getAsString()));
        return c.toString();
    }

    synchronized String page(String name) { return d.pages.get(name); }

    // ---- helpers ----
    private User optUser(Map<String, String> f) {
        String tk = f.get("UserToken");
        return tk == null || tk.isBlank() ? null : d.users.stream().filter(u -> tk.equals(u.token)).findFirst().orElse(null);
    }

    /** The token's user, even a locked one (the app shows the lock from the account info). */
    private User knownUser(Map<String, String> f) {
        User u = optUser(f);
        if (u == null) throw new Fail("Phiên đăng nhập không hợp lệ, vui lòng đăng nhập lại");
        return u;
    }

    private User user(Map<String, String> f) {
        User u = knownUser(f);
        if (u.locked) throw new Fail("Tài khoản của bạn đã bị khoá");
        return u;
    }

    private Story story(String id) {
        return d.stories.stream().filter(s -> s.id.equals(id)).findFirst().orElseThrow(() -> new Fail("Không tìm thấy truyện"));
    }

    private Chapter chapter(String id) {
        Chapter c = id == null ? null : chapters.get(id);
        if (c == null) throw new Fail("Không tìm thấy chương");
        return c;
    }

    private Chapter chapterOf(Story s, String chapterId) {
        Chapter c = chapter(chapterId);
        if (c.story != s) throw new Fail("Chương không thuộc truyện này");
        return c;
    }

    private Map<String, Object> page(List<?> all, Map<String, String> f, String key) {
        int p = Math.max(1, num(f.get("Page"), 1));
        int from = (int) Math.min(all.size(), (long) (p - 1) * PAGE_SIZE), to = Math.min(all.size(), from + PAGE_SIZE);
        return m("hasMore", to < all.size(), "total", all.size(), key, new ArrayList<>(all.subList(from, to)));
    }

    private Map<String, Object> ok(String message) {
        msg = message;
        return m("message", message);
    }

    /**
     * Sends no email: the text is only printed to standard output and appended to mails, so a
     * verification code or a new password from forgotPassword reaches no inbox.
     */
    private void mail(String to, String text) {
        String line = "[mail] to " + to + ": " + text;
        System.out.println(line);
        mails.add(line);
    }

    private int setting(String name, int fallback) { return d.settings.getOrDefault(name, fallback); }

    private String abs(String path) { return path == null ? "" : path.startsWith("/") ? base + path : path; }

    private String now() { return clock.instant().truncatedTo(ChronoUnit.SECONDS).toString(); }

    private String randomToken() {
        byte[] b = new byte[16];
        random.nextBytes(b);
        return java.util.HexFormat.of().formatHex(b);
    }

    private String code() { return String.format("%06d", random.nextInt(1_000_000)); }

    private static String newId(String prefix, Collection<String> taken) {
        int n = taken.size() + 1;
        while (taken.contains(prefix + n)) n++;
        return prefix + n;
    }

    static String t(String s) { return s == null ? "" : s.trim(); }

    static int num(String s, int fallback) {
        try { return Integer.parseInt(t(s)); } catch (NumberFormatException e) { return fallback; }
    }

    /** Lower case without Vietnamese diacritics, for search. */
    static String fold(String s) {
        return Normalizer.normalize(s.replace('đ', 'd').replace('Đ', 'D'), Normalizer.Form.NFD).replaceAll("\\p{M}", "").toLowerCase();
    }

    static String slug(String s) { return fold(s).replaceAll("[^a-z0-9]+", "-").replaceAll("^-|-$", ""); }

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> r = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) r.put((String) kv[i], kv[i + 1]);
        return r;
    }
}
