// Stand-in for WeChat's sign-in service (api.weixin.qq.com, OAuth for apps): the two paths the app calls,
// answered from the codes the WeChat app handed out (Backend.wxCode) and the WeChat accounts kept here.
package backend;

import backend.Backend.Env;
import backend.Backend.H;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import static backend.Store.*;

final class WeChat {

    /** code -> openid, each code good for one exchange. */
    private static final Map<String, String> codes = new HashMap<>();
    /** access_token -> openid. */
    private static final Map<String, String> tokens = new HashMap<>();

    private WeChat() {
    }

    static void routes(Map<String, H> r) {
        r.put("/sns/oauth2/access_token", q -> {
            String openid = codes.remove(q.p("code"));
            if (openid == null) {
                return reply("errcode", 40029, "errmsg", "invalid code");
            }
            String token = UUID.randomUUID().toString().replace("-", "");
            tokens.put(token, openid);
            return reply("access_token", token, "expires_in", 7200, "openid", openid, "scope", "snsapi_userinfo");
        });
        r.put("/sns/userinfo", q -> {
            Row u = one("wxUsers", "openid", q.p("openid"));
            if (u == null || !q.p("openid").equals(tokens.get(q.p("access_token")))) {
                return reply("errcode", 40001, "errmsg", "invalid credential");
            }
            Env e = new Env();
            e.putAll(u);
            return e;
        });
    }

    /** The WeChat app, signed in as this WeChat user, authorises a login: the code it hands back. */
    static String code(String nickname) {
        Row u = one("wxUsers", "nickname", nickname);
        if (u == null) {
            long id = id();
            u = add("wxUsers", row("openid", "wx" + id, "nickname", nickname, "sex", 1,
                    "headimgurl", Backend.base + "/files/wx" + id + ".png"));
        }
        String code = UUID.randomUUID().toString().replace("-", "");
        codes.put(code, u.s("openid"));
        return code;
    }

    private static Env reply(Object... kv) {
        Env e = new Env();
        for (int i = 0; i < kv.length; i += 2) {
            e.put((String) kv[i], kv[i + 1]);
        }
        return e;
    }
}
