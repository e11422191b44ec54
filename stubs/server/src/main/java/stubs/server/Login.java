package stubs.server;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import static stubs.server.Json.obj;
import static stubs.server.LocalServer.Req;
import static stubs.server.LocalServer.Res;
import static stubs.server.LocalServer.encode;

/**
 * Part of the local stand-in for the app's servers: the login SDK's pages and APIs for the local
 * accounts. The token login sets the login cookie (HM_CU) and sends the page on to the SDK's
 * daumloginglue:// result; the logout clears it. The older login library's Kakao account link
 * form links an account to the Kakao SDK stand-in's Kakao account. Links and redirects name the
 * original hosts (https://HOST/...), as the app sees them.
 */
final class Login {
    private static final String GLUE = "daumloginglue://login?action=";
    private final Accounts accounts;
    /** The older login library's auth tokens: token to user id, until the app deletes it. */
    private final Map<String, String> authTokens = new HashMap<>();

    Login(Accounts accounts) {
        this.accounts = accounts;
    }

    void routes(LocalServer s) {
        s.on("GET", "/accounts/kakaoaccesstokenlogin.do", this::tokenLogin);
        s.on("GET", "/accounts/kakaoaccesstokenlogout.do", r -> logout(r, null));
        s.on("GET", "/accounts/logout.do", r -> logout(r, r.param("url")));
        s.on("GET", "/logout", r -> Res.redirect(r.param("continue", exit(r))));
        s.on("GET", "/kakao_accounts/logout", r -> Res.redirect(r.param("continue", exit(r))));
        s.on("GET", "/accounts/endpoint/notice/v1", r -> obj("noticePageUrl", r.link("/accounts/notice")));
        s.on("GET", "/accounts/endpoint/health/v1", r -> obj("update", accounts.loginData.get("newMemberSystem")));
        s.on("GET", "/accounts/notice", r -> {
            Map<?, ?> n = (Map<?, ?>) accounts.loginData.get("loginNotice");
            return page((String) n.get("title"), n.get("content") + "<a href='" + GLUE + "close'>확인</a>");
        });
        s.on("GET", "/accounts/loginform.do", r -> page("로그인", "<p>앱의 카카오계정 로그인으로 로그인해 주세요.</p>"));
        s.on("GET", "/accounts/signinform.do", r -> page("로그인", "<p>앱의 카카오계정 로그인으로 로그인해 주세요.</p>"));
        s.on("GET", "/find/account/home", r -> page("계정 찾기", "<p>로컬 계정: "
                + String.join(", ", accounts.accounts.keySet()) + "</p>"));
        s.on("GET", "/m/home.daum", r -> {
            if (r.userid == null) return Res.redirect(loginForm(r));
            Map<String, Object> info = accounts.account(r.userid).info;
            return page("내 정보", "<p>" + info.get("nickname") + " (" + info.get("loginid") + ")</p>");
        });
        s.on("GET", "/mail/create", r -> {
            if (r.userid == null) return Res.redirect(loginForm(r));
            return page("메일 만들기", "<form method='post' action='" + r.link("/mail/create") + "'>"
                    + "<input name='daumid' value='" + r.userid + "'><button type='submit'>만들기</button></form>");
        });
        s.on("POST", "/mail/create", r -> {
            Accounts.Account a = accounts.me(r);
            a.info.put("daumid", r.require("daumid"));
            return Res.redirect(GLUE + "updatelogininfo&result=" + encode(Json.write(obj("daumid", a.info.get("daumid")))));
        });
        s.on("GET", "/oauth/withdraw/info", r -> {
            if (r.userid == null) return Res.redirect(loginForm(r));
            return page("회원 탈퇴", "<p>" + r.userid + " 계정의 단어장과 기록이 모두 지워집니다.</p>"
                    + "<form method='post' action='" + r.link("/oauth/withdraw/complete") + "'>"
                    + "<button type='submit'>탈퇴</button></form>");
        });
        s.on("POST", "/oauth/withdraw/complete", r -> {
            accounts.withdraw(accounts.me(r));
            return clearCookie(r, page("탈퇴 완료", "<p>탈퇴되었습니다.</p><a href='" + GLUE + "withdrawmember'>확인</a>"));
        });
        // the older Java login library: form posts answered with its "result" codes
        s.on("POST", "/accounts/createauthtoken.do", r -> {
            Accounts.Account a = byLoginId(r.param("id", ""));
            if (a == null) return obj("result", "404");
            if (!String.valueOf(a.info.get("password")).equals(r.param("pw"))) return obj("result", "405");
            return tokenLogin(r, a);
        });
        s.on("POST", "/accounts/authtoken.do", r -> {
            Accounts.Account a = byLoginId(r.param("id", ""));
            if (a == null || !a.userid.equals(authTokens.get(r.param("authtoken", "")))) return obj("result", "400");
            return tokenLogin(r, a);
        });
        s.on("POST", "/accounts/deleteauthtoken.do", r -> {
            authTokens.remove(r.param("authtoken", ""));
            return obj("result", "200 OK");
        });
        s.on("POST", "/accounts/kakaoauthtoken.do", r -> {
            Accounts.Account a = accounts.byToken(r.param("access_token", ""));
            return a == null ? obj("result", "400") : tokenLogin(r, a);
        });
        s.on("POST", "/accounts/cookieauthtoken.do", r -> r.userid == null
                ? obj("result", "400") : tokenLogin(r, accounts.account(r.userid)));
        s.on("GET", "/m/kakaoaccount/linkform.do", r -> linkForm(r, ""));
        s.on("POST", "/m/kakaoaccount/linkform.do", r -> {
            Accounts.Account a = byLoginId(r.param("id", ""));
            if (a == null || !String.valueOf(a.info.get("password")).equals(r.param("pw"))) {
                return linkForm(r, "<p>아이디 또는 비밀번호가 맞지 않습니다.</p>");
            }
            accounts.linkKakao(a);
            return Res.redirect(GLUE + "webviewlogin")
                    .header("Set-Cookie", loginCookie(r, accounts.newSession(a)));
        });
        s.on("POST", "/accounts/logout.do", r -> logout(r, r.param("url")));
        s.on("POST", "/oauth/token", r -> {
            String refresh = r.param("refresh_token", r.param("group_refresh_token", ""));
            if (refresh.isEmpty() || !accounts.kakaoToken(refresh, "refresh")) {
                Res res = json(refresh.isEmpty()
                        ? obj("error", "invalid_request", "error_description", "refresh_token is required")
                        : obj("error", "invalid_grant", "error_description", "invalid refresh token"));
                res.status = 400;
                return res;
            }
            return obj("token_type", "bearer", "access_token", accounts.newKakaoToken("access"),
                    "refresh_token", accounts.newKakaoToken("refresh"), "expires_in", 43199);
        });
        s.on("GET", "/", r -> page("홈", "<p>" + (r.userid == null ? "로그아웃 상태" : r.userid) + "</p>"));
    }

    /**
     * The access token (header "accesstoken") names the local account; the page then sets the
     * login cookie and goes on to the SDK's oauthlogin result. A token that neither this server nor
     * the Kakao SDK stand-in issued goes to oauthloginfail.
     */
    private Object tokenLogin(Req r) {
        Accounts.Account a = accounts.byToken(r.headers.getOrDefault("accesstoken", r.param("accesstoken", "")));
        if (a == null) {
            return Res.redirect(GLUE + "oauthloginfail&result="
                    + encode(Json.write(obj("result", "401", "message", "로그인 정보가 올바르지 않습니다."))));
        }
        String session = accounts.newSession(a);
        Map<String, Object> info = a.info;
        String result = Json.write(obj("result", "200", "userid", a.userid, "loginid", info.get("loginid"),
                "daumid", info.get("daumid"), "kakaoEmailId", info.get("kakaoEmailId"),
                "termOfLoginValidity", "86400", "kakaoAccountId", info.get("kakaoAccountId"),
                "kakaoAppUserId", info.get("kakaoAppUserId")));
        return Res.redirect(GLUE + "oauthlogin&result=" + encode(result))
                .header("Set-Cookie", loginCookie(r, session));
    }

    /** The account whose login id or user id this is (any case), or null. */
    private Accounts.Account byLoginId(String id) {
        for (Accounts.Account a : accounts.accounts.values()) {
            if (id.equalsIgnoreCase(a.userid) || id.equalsIgnoreCase(String.valueOf(a.info.get("loginid")))) return a;
        }
        return null;
    }

    /** The older library's login: a new auth token and login cookie, with the account's ids. */
    private Res tokenLogin(Req r, Accounts.Account a) {
        String token = "auth-" + UUID.randomUUID();
        authTokens.put(token, a.userid);
        Map<String, Object> info = a.info;
        return json(obj("result", "200 OK", "userid", a.userid, "loginid", info.get("loginid"),
                "daumid", info.get("daumid"), "kakaoEmailId", info.get("kakaoEmailId"), "authToken", token,
                "isKakaoAccountLinked", info.get("kakaoAccountId") != null, "termOfLoginValidity", "86400"))
                .header("Set-Cookie", loginCookie(r, accounts.newSession(a)));
    }

    /**
     * The Kakao account link form: a local account's id and password, posted back to this page's
     * address; the link logs the account in and sends the page on to the webviewlogin glue.
     */
    private static Res linkForm(Req r, String message) {
        return page("카카오계정 연결", message + "<p>카카오계정에 연결할 아이디와 비밀번호를 입력해 주세요.</p>"
                + "<form method='post' action='" + r.base + r.uri.split("\\?")[0] + "'>"
                + "<input name='id' value=''><input name='pw' value=''><button type='submit'>연결</button></form>");
    }

    private static Res json(Object value) {
        Res res = new Res();
        res.body = Json.write(value).getBytes(StandardCharsets.UTF_8);
        return res;
    }

    private Object logout(Req r, String next) {
        accounts.endSession(r.cookies.get(Accounts.LOGIN_COOKIE));
        return clearCookie(r, Res.redirect(next == null || next.isEmpty() ? exit(r) : next));
    }

    /** The Set-Cookie value of a login session on the original host's domain. */
    private static String loginCookie(Req r, String session) {
        return Accounts.LOGIN_COOKIE + "=" + session + domain(r) + "; Path=/";
    }

    private static Res clearCookie(Req r, Res res) {
        return res.header("Set-Cookie", Accounts.LOGIN_COOKIE + "=" + domain(r)
                + "; Path=/; Max-Age=0; Expires=Thu, 01 Jan 1970 00:00:00 GMT");
    }

    /** "; Domain=.PARENT" of the original host (the login cookie's domain), or "" without one. */
    private static String domain(Req r) {
        if (r.host == null || r.host.indexOf('.') == r.host.lastIndexOf('.')) return "";
        return "; Domain=" + r.host.substring(r.host.indexOf('.'));
    }

    /** The login form on the login host beside the request's host. */
    private static String loginForm(Req r) {
        if (r.host == null) return r.link("/accounts/loginform.do");
        return "https://" + r.host.replaceFirst("^((?:[a-z]+-)?)[^.-]+\\.", "$1logins.") + "/accounts/loginform.do";
    }

    /** The portal's home page the SDK treats as the end of a logout. */
    private static String exit(Req r) {
        if (r.host == null || r.host.indexOf('.') == r.host.lastIndexOf('.')) return r.base + "/";
        return "https://m" + r.host.substring(r.host.indexOf('.')) + "/";
    }

    private static Res page(String title, String body) {
        return Res.html("<!DOCTYPE html><html><head><meta charset='utf-8'><title>" + title + "</title></head>"
                + "<body><h1>" + title + "</h1>" + body + "</body></html>");
    }
}
