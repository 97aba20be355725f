/*
 * Stand-in for the backend's account endpoints of ndj-user-center (part of FarmServer): the signed-in
 * user's info (nickname, avatar) and changing it, and for the h5 host of the app's web pages
 * (agreement, privacy: a hash-routed page, its texts from the seed's "h5Pages").
 * An avatar is an object key in the object storage stand-in's bucket user-center; the user's info
 * answers it as the object's URL, as OBS names it.
 */
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.Map;

import static server.FarmServer.OPEN;
import static server.FarmServer.REFUSED;
import static server.FarmServer.TOKEN;
import static server.FarmServer.obj;

class Account {

    static final String AVATAR_BUCKET = "user-center";
    static final int MAX_NICKNAME = 20;

    private final FarmServer s;

    Account(FarmServer s) {
        this.s = s;
        s.route("GET", "ndj-user-center/user-info/{token}", TOKEN, r -> info(r.user));
        s.route("POST", "ndj-user-center/user-info/update-user-info", TOKEN, this::update);
        s.route("GET", "h5", OPEN, r -> new FarmServer.Raw("text/html; charset=utf-8", page()));
    }

    private Map<String, Object> info(FarmServer.User u) {
        return obj("userId", u.userId, "nikeName", u.nickName, "userName", u.realName, "mobile", u.mobile,
                "avatarImg", s.objectUrl(AVATAR_BUCKET, u.avatarImg));
    }

    /** Body: nikeName and/or avatarImg (an uploaded object key). */
    private Object update(FarmServer.Req r) {
        String nick = r.str("nikeName"), avatar = r.str("avatarImg");
        if (nick == null && avatar == null) throw new FarmServer.ApiError(REFUSED, "没有要修改的信息");
        if (nick != null && nick.trim().isEmpty()) throw new FarmServer.ApiError(REFUSED, "昵称不能为空");
        if (nick != null && nick.trim().length() > MAX_NICKNAME) throw new FarmServer.ApiError(REFUSED, "昵称不能超过" + MAX_NICKNAME + "个字");
        if (avatar != null && !s.objects.containsKey(AVATAR_BUCKET + "/" + avatar)) throw new FarmServer.ApiError(REFUSED, "头像未上传");
        if (nick != null) r.user.nickName = nick.trim();
        if (avatar != null) r.user.avatarImg = avatar;
        return true;
    }

    /** One page holding every h5 text; the part named by the address's #/name is shown. */
    private byte[] page() {
        StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>h5</title></head><body>");
        for (Map.Entry<String, JsonElement> e : s.seed.getAsJsonObject("h5Pages").entrySet()) {
            JsonObject p = e.getValue().getAsJsonObject();
            html.append("<section id=\"").append(e.getKey()).append("\" hidden><h1>").append(p.get("title").getAsString())
                    .append("</h1><p>").append(p.get("text").getAsString()).append("</p></section>");
        }
        html.append("<script>function show(){document.querySelectorAll('section').forEach(function(x){x.hidden=true;});var s=document.getElementById(location.hash.replace('#/',''));if(s)s.hidden=false;}"
                + "window.onhashchange=show;show();</script></body></html>");
        return html.toString().getBytes(StandardCharsets.UTF_8);
    }
}
