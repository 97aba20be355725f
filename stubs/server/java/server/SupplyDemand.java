/*
 * Stand-in for the backend's supply-and-demand posts (ndj-retailer/supply-demand, part of FarmServer):
 * a retailer publishes a post (title, content, images, place), lists them a page at a time (its own
 * with onlySelf), opens one by its number and deletes its own.
 */
package server;

import java.util.ArrayList;
import java.util.List;

import static server.FarmServer.REFUSED;
import static server.FarmServer.TOKEN;

/**
 * Keeps posts in memory, newest first, and registers four token-checked POST routes on FarmServer
 * that create, page, find and delete them. create requires at least one image and numbers posts
 * SD00000001, SD00000002 and so on from a counter. delete looks the post up through find and
 * refuses anyone but its poster.
 */
class SupplyDemand {

    /** One post, as SupplyDetail reads it (plus who posted it, where and when). */
    static class Post {
        String sdNo, title, content, address, createTime;
        List<String> images;
        int sdType, faceWidth, faceHeight;
        Double latitude, longitude;
        long userId;
    }

    private final FarmServer s;
    /** Newest first. */
    private final List<Post> posts = new ArrayList<>();
    private int nextNo = 1;

    SupplyDemand(FarmServer s) {
        this.s = s;
        s.route("POST", "ndj-retailer/supply-demand/create", TOKEN, this::create);
        s.route("POST", "ndj-retailer/supply-demand/page", TOKEN, this::page);
        s.route("POST", "ndj-retailer/supply-demand/find-by-sn", TOKEN, r -> find(r.need("sdNo", "编号不能为空")));
        s.route("POST", "ndj-retailer/supply-demand/delete", TOKEN, this::delete);
    }

    /** Body: title, content, images, sdType, faceWidth, faceHeight, address, latitude, longitude. Answers the new post's number. */
    private Object create(FarmServer.Req r) {
        Post p = new Post();
        p.title = r.need("title", "标题不能为空").trim();
        p.content = r.need("content", "内容不能为空").trim();
        p.images = new ArrayList<>();
        if (r.body.has("images") && r.body.get("images").isJsonArray()) {
            r.body.getAsJsonArray("images").forEach(e -> p.images.add(s.objectUrl("supply-demand", e.getAsString())));
        }
        if (p.images.isEmpty()) throw new FarmServer.ApiError(REFUSED, "请上传图片");
        p.sdType = r.intOr("sdType", 0);
        p.faceWidth = r.intOr("faceWidth", 0);
        p.faceHeight = r.intOr("faceHeight", 0);
        p.address = r.str("address");
        p.latitude = r.str("latitude") == null ? null : Double.valueOf(r.str("latitude"));
        p.longitude = r.str("longitude") == null ? null : Double.valueOf(r.str("longitude"));
        p.userId = r.user.userId;
        p.createTime = FarmServer.now();
        p.sdNo = String.format("SD%08d", nextNo++);
        posts.add(0, p);
        return p.sdNo;
    }

    /** Body: current, size, onlySelf (only the caller's posts). */
    private Object page(FarmServer.Req r) {
        boolean onlySelf = Boolean.parseBoolean(r.str("onlySelf"));
        List<Post> list = new ArrayList<>();
        for (Post p : posts) {
            if (!onlySelf || p.userId == r.user.userId) list.add(p);
        }
        return FarmServer.page(list, r.intOr("current", 1), r.intOr("size", 10));
    }

    private Post find(String sdNo) {
        for (Post p : posts) {
            if (p.sdNo.equals(sdNo)) return p;
        }
        throw new FarmServer.ApiError(REFUSED, "该信息不存在或已删除");
    }

    /** Body: sdNo. Only the poster may delete a post. */
    private Object delete(FarmServer.Req r) {
        Post p = find(r.need("sdNo", "编号不能为空"));
        if (p.userId != r.user.userId) throw new FarmServer.ApiError(REFUSED, "只能删除自己发布的信息");
        posts.remove(p);
        return "删除成功";
    }
}
