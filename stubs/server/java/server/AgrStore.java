/*
 * Stand-in for the backend's agri-input store service (ndj-agr-store: app/store, app/product, app/v1/product,
 * app/combo; part of FarmServer) and the retailer service's facilitator lookups (ndj-retailer/retailer/...):
 * a retailer opens and edits its store (photos are object keys in the agr-store bucket), adds, edits and deletes
 * its own products with specs (photos answered as the bucket's public addresses), copies items of its facilitator's platform catalogue into the store, and makes
 * packages (combos) of its products with counts. Seed keys: facilitators (every retailer belongs to the first;
 * selfAddProduct says whether its retailers may add their own products), productSorts (the product categories),
 * platProducts (the facilitators' platform catalogue).
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static server.FarmServer.OPEN;
import static server.FarmServer.REFUSED;
import static server.FarmServer.TOKEN;
import static server.FarmServer.obj;

class AgrStore {

    /** A store, as ShopInfo reads it (plus its owner). */
    static class Store {
        long id, userId;
        String storeName, tel, adcode, address, createTime;
        BigDecimal latitude, longitude;
        List<String> photos = new ArrayList<>();
    }

    /** One spec of a product, as SpecPriceBO reads it. */
    static class Spec {
        long specId;
        String spec;
        BigDecimal price;
        int number;
    }

    static class Img {
        Integer orderNum;
        String imgUrl;
    }

    /** A store's product, as ProductInfo reads it; platFlag 1 = copied from the platform catalogue (platProductId). */
    static class Product {
        Long id, storeId, sortId, platProductId;
        String productName, sortName, activeIngredient, createTime;
        int platFlag;
        boolean isDeleted;
        List<Spec> productSpecs = new ArrayList<>();
        List<Img> productImgs = new ArrayList<>();
    }

    /** A package line: one spec of one product with its count (a ProductInfo in the combo's productInfos). */
    static class Line {
        Long id, productId, specId, storeId, sortId;
        String productName, sortName, activeIngredient, spec;
        BigDecimal price;
        int number;
        List<Img> productImgs = new ArrayList<>();
    }

    static class Combo {
        Long id, storeId;
        String comboName, comboDesc, createTime;
        BigDecimal comboPrice, mathPrice;
        boolean isDeleted;
        List<Line> productInfos = new ArrayList<>();
    }

    private final FarmServer s;
    private final List<Store> stores = new ArrayList<>();
    /** Products and combos, newest first. */
    private final List<Product> products = new ArrayList<>();
    private final List<Combo> combos = new ArrayList<>();
    private long nextStoreId = 1, nextProductId = 1, nextSpecId = 1, nextComboId = 1;

    AgrStore(FarmServer s) {
        this.s = s;
        s.route("POST", "ndj-agr-store/app/store/loadInfo", TOKEN, this::createStore);
        s.route("POST", "ndj-agr-store/app/store/edit", TOKEN, this::editStore);
        s.route("POST", "ndj-agr-store/app/store/findPage", TOKEN, this::pageStores);
        s.route("GET", "ndj-agr-store/app/store/detail/{id}", OPEN, r -> store(r.str("id")));
        s.route("GET", "ndj-agr-store/app/store/scope/{id}", OPEN, this::scope);
        s.route("GET", "ndj-agr-store/app/product/listSort", OPEN, r -> sorts());
        s.route("POST", "ndj-agr-store/app/product/findPage", TOKEN, this::pageProducts);
        s.route("GET", "ndj-agr-store/app/product/info/{id}", OPEN, r -> productOrNull(r.str("id")));
        s.route("POST", "ndj-agr-store/app/product/save", TOKEN, this::saveProduct);
        s.route("POST", "ndj-agr-store/app/product/edit", TOKEN, this::editProduct);
        s.route("POST", "ndj-agr-store/app/product/del", TOKEN, this::deleteProduct);
        s.route("GET", "ndj-agr-store/app/v1/product/facilitator-scope/{facilitatorId}", OPEN, r -> facilitatorScope(r.str("facilitatorId")));
        s.route("POST", "ndj-agr-store/app/v1/product/map-plat-product", OPEN, this::platMap);
        s.route("POST", "ndj-agr-store/app/v1/product/copy-to-store", OPEN, this::copyToStore);
        s.route("POST", "ndj-agr-store/app/combo/findPage", TOKEN, this::pageCombos);
        s.route("GET", "ndj-agr-store/app/combo/info/{id}", OPEN, r -> combo(r.str("id")));
        s.route("POST", "ndj-agr-store/app/combo/save", TOKEN, this::saveCombo);
        s.route("POST", "ndj-agr-store/app/combo/edit", TOKEN, this::editCombo);
        s.route("POST", "ndj-agr-store/app/combo/del", TOKEN, this::deleteCombo);
        s.route("GET", "ndj-retailer/retailer/check-retailer-selfaddproduct/{accessToken}", TOKEN,
                r -> facilitator().get("selfAddProduct").getAsBoolean());
        s.route("GET", "ndj-retailer/retailer/info-with-facilitator/{retailerId}", TOKEN, this::retailerInfo);
    }

    // ---------------- stores ----------------

    /** Body: storeName, tel, photos, adcode, address, longitude, latitude. One store per retailer; answers its id. */
    private Object createStore(FarmServer.Req r) {
        for (Store st : stores) {
            if (st.userId == r.user.userId) throw new FarmServer.ApiError(REFUSED, "您已开通农资店");
        }
        Store st = new Store();
        st.userId = r.user.userId;
        st.createTime = FarmServer.now();
        fill(st, r);
        st.id = nextStoreId++;
        stores.add(st);
        return st.id;
    }

    /** Body: id and the fields of loadInfo; only the owner may edit. */
    private Object editStore(FarmServer.Req r) {
        Store st = store(r.need("id", "店铺id不能为空"));
        if (st.userId != r.user.userId) throw new FarmServer.ApiError(REFUSED, "只能修改自己的农资店");
        fill(st, r);
        return true;
    }

    private void fill(Store st, FarmServer.Req r) {
        String name = r.need("storeName", "请填写店铺名称").trim();
        String tel = r.need("tel", "请填写联系电话").trim();
        String address = r.need("address", "请选择店铺地址").trim();
        List<String> photos = strings(r.body.get("photos"));
        if (photos.isEmpty()) throw new FarmServer.ApiError(REFUSED, "请上传店铺图片");
        st.storeName = name;
        st.tel = tel;
        st.address = address;
        st.photos = new ArrayList<>();
        for (String key : photos) st.photos.add(url(key));
        st.adcode = r.str("adcode");
        st.latitude = decimal(r.str("latitude"));
        st.longitude = decimal(r.str("longitude"));
    }

    /** Body: userId (default the caller), current, size. */
    private Object pageStores(FarmServer.Req r) {
        long userId = r.str("userId") == null ? r.user.userId : Long.parseLong(r.str("userId"));
        List<Store> list = new ArrayList<>();
        for (Store st : stores) if (st.userId == userId) list.add(st);
        return FarmServer.page(list, r.intOr("current", 1), r.intOr("size", 10));
    }

    private Store store(String id) {
        for (Store st : stores) if (String.valueOf(st.id).equals(id)) return st;
        throw new FarmServer.ApiError(REFUSED, "农资店不存在");
    }

    /** The categories the store's products are in, in listSort order. */
    private Object scope(FarmServer.Req r) {
        Store st = store(r.str("id"));
        Set<String> used = new LinkedHashSet<>();
        for (Product p : products) if (p.storeId == st.id) used.add(String.valueOf(p.sortId));
        List<Object> list = new ArrayList<>();
        for (JsonElement e : s.seed.getAsJsonArray("productSorts")) {
            if (used.contains(e.getAsJsonObject().get("code").getAsString())) list.add(e);
        }
        return list;
    }

    private JsonArray sorts() {
        return s.seed.getAsJsonArray("productSorts");
    }

    private String sortName(Long sortId) {
        for (JsonElement e : sorts()) {
            if (e.getAsJsonObject().get("code").getAsString().equals(String.valueOf(sortId))) return e.getAsJsonObject().get("value").getAsString();
        }
        throw new FarmServer.ApiError(REFUSED, "商品分类不存在");
    }

    // ---------------- products ----------------

    /** Body: storeId, sortId (empty = all), current, size. */
    private Object pageProducts(FarmServer.Req r) {
        Store st = store(r.need("storeId", "店铺id不能为空"));
        String sortId = r.str("sortId");
        List<Product> list = new ArrayList<>();
        for (Product p : products) {
            if (p.storeId == st.id && (sortId == null || sortId.isEmpty() || sortId.equals(String.valueOf(p.sortId)))) list.add(p);
        }
        return FarmServer.page(list, r.intOr("current", 1), r.intOr("size", 10));
    }

    private Product product(String id) {
        for (Product p : products) if (String.valueOf(p.id).equals(id)) return p;
        return null;
    }

    /**
     * A store's product, else an item of the platform catalogue (SelectProductItemFragment opens those by their id);
     * a deleted or unknown product answers no data: ProductActivity then says it is gone.
     */
    private Object productOrNull(String id) {
        Product p = product(id);
        if (p != null) return p;
        for (JsonElement e : s.seed.getAsJsonArray("platProducts")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) return plat(e.getAsJsonObject());
        }
        return null;
    }

    private Product ownProduct(FarmServer.Req r, String id) {
        Product p = product(id);
        if (p == null) throw new FarmServer.ApiError(REFUSED, "商品不存在或已删除");
        if (store(String.valueOf(p.storeId)).userId != r.user.userId) throw new FarmServer.ApiError(REFUSED, "只能修改自己店铺的商品");
        return p;
    }

    /** Body: a ProductInfo (storeId, productName, sortId, activeIngredient, productSpecs, productImgs). Answers the new id. */
    private Object saveProduct(FarmServer.Req r) {
        Store st = store(r.need("storeId", "店铺id不能为空"));
        if (st.userId != r.user.userId) throw new FarmServer.ApiError(REFUSED, "只能给自己的店铺添加商品");
        Product p = new Product();
        p.storeId = st.id;
        p.createTime = FarmServer.now();
        fill(p, r);
        p.id = nextProductId++;
        products.add(0, p);
        return p.id;
    }

    private Object editProduct(FarmServer.Req r) {
        Product p = ownProduct(r, r.need("id", "商品id不能为空"));
        fill(p, r);
        return true;
    }

    private void fill(Product p, FarmServer.Req r) {
        Product in = s.gson.fromJson(r.body, Product.class);
        if (in.productName == null || in.productName.trim().isEmpty()) throw new FarmServer.ApiError(REFUSED, "请填写商品名称");
        if (in.sortId == null || in.sortId == 0) throw new FarmServer.ApiError(REFUSED, "请选择商品分类");
        if (in.productSpecs == null || in.productSpecs.isEmpty()) throw new FarmServer.ApiError(REFUSED, "请填写商品规格");
        if (in.productImgs == null || in.productImgs.isEmpty()) throw new FarmServer.ApiError(REFUSED, "请上传商品图片");
        p.productName = in.productName.trim();
        p.sortId = in.sortId;
        p.sortName = sortName(in.sortId);
        p.activeIngredient = in.activeIngredient;
        for (Spec spec : in.productSpecs) {
            if (spec.spec == null || spec.price == null) throw new FarmServer.ApiError(REFUSED, "请填写完整的商品规格");
            if (spec.specId == 0) spec.specId = nextSpecId++;
            spec.number = 0;
        }
        p.productSpecs = in.productSpecs;
        for (Img img : in.productImgs) img.imgUrl = url(img.imgUrl);
        p.productImgs = in.productImgs;
    }

    /** Body: id. The packages holding the product go with it. */
    private Object deleteProduct(FarmServer.Req r) {
        Product p = ownProduct(r, r.need("id", "商品id不能为空"));
        products.remove(p);
        combos.removeIf(c -> c.productInfos.stream().anyMatch(l -> p.id.equals(l.productId)));
        return true;
    }

    // ---------------- platform catalogue ----------------

    private JsonObject facilitator() {
        return s.seed.getAsJsonArray("facilitators").get(0).getAsJsonObject();
    }

    private Object retailerInfo(FarmServer.Req r) {
        FarmServer.User u = s.users.get(Long.parseLong(r.str("retailerId")));
        if (u == null || u.userRoleType != UserCenter.RETAILER) throw new FarmServer.ApiError(REFUSED, "零售商不存在");
        JsonObject f = facilitator();
        return obj("facilitatorId", f.get("id").getAsLong(), "facilitatorName", f.get("name").getAsString(),
                "retailerId", u.userId, "nikeName", u.nickName, "avatarImg", s.objectUrl(Account.AVATAR_BUCKET, u.avatarImg), "mobile", u.mobile, "userRoleType", u.userRoleType);
    }

    private List<JsonObject> platProducts(String facilitatorId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : s.seed.getAsJsonArray("platProducts")) {
            if (e.getAsJsonObject().get("facilitatorId").getAsString().equals(facilitatorId)) list.add(e.getAsJsonObject());
        }
        return list;
    }

    private Object facilitatorScope(String facilitatorId) {
        Set<String> used = new LinkedHashSet<>();
        for (JsonObject p : platProducts(facilitatorId)) used.add(p.get("sortId").getAsString());
        List<Object> list = new ArrayList<>();
        for (JsonElement e : sorts()) if (used.contains(e.getAsJsonObject().get("code").getAsString())) list.add(e);
        return list;
    }

    /** Body: storeId, facilitatorId, searchStr (optional). The facilitator's catalogue by category name, each item marked when the store has it. */
    private Object platMap(FarmServer.Req r) {
        Store st = store(r.need("storeId", "店铺id不能为空"));
        String search = r.str("searchStr");
        Map<String, List<Object>> map = new LinkedHashMap<>();
        for (JsonObject p : platProducts(r.need("facilitatorId", "服务商id不能为空"))) {
            String name = p.get("productName").getAsString();
            if (search != null && !name.contains(search)) continue;
            long id = p.get("id").getAsLong();
            int copies = 0;
            boolean added = false;
            for (Product own : products) {
                if (own.platProductId != null && own.platProductId == id) {
                    copies++;
                    added |= own.storeId == st.id;
                }
            }
            List<Object> specs = new ArrayList<>();
            int i = 0;
            for (JsonElement e : p.getAsJsonArray("specs")) {
                JsonObject sp = e.getAsJsonObject();
                specs.add(obj("specId", id * 10 + i++, "productId", id, "spec", sp.get("spec").getAsString(), "price", sp.get("price").getAsBigDecimal()));
            }
            String sort = sortName(p.get("sortId").getAsLong());
            map.computeIfAbsent(sort, k -> new ArrayList<>()).add(obj("id", id, "productName", name, "onlineFlag", 1,
                    "facilitatorId", p.get("facilitatorId").getAsInt(), "sortId", p.get("sortId").getAsInt(), "sortName", sort,
                    "copyCount", copies, "activeIngredient", p.get("activeIngredient").getAsString(), "isAdded", added,
                    "productSpecs", specs, "productImgs", imgs(p)));
        }
        return map;
    }

    /** Body: storeId, facilitatorId, productIds, allFlag. Copies the items the store lacks; answers how many. */
    private Object copyToStore(FarmServer.Req r) {
        Store st = store(r.need("storeId", "店铺id不能为空"));
        Set<String> ids = new LinkedHashSet<>(strings(r.body.get("productIds")));
        if (ids.isEmpty()) throw new FarmServer.ApiError(REFUSED, "请选择商品");
        int copied = 0;
        for (JsonObject p : platProducts(r.need("facilitatorId", "服务商id不能为空"))) {
            long id = p.get("id").getAsLong();
            if (!ids.contains(String.valueOf(id))) continue;
            boolean has = false;
            for (Product own : products) has |= own.storeId == st.id && own.platProductId != null && own.platProductId == id;
            if (has) continue;
            Product c = plat(p);
            c.id = nextProductId++;
            c.storeId = st.id;
            c.platProductId = id;
            c.createTime = FarmServer.now();
            for (Spec spec : c.productSpecs) spec.specId = nextSpecId++;
            products.add(0, c);
            copied++;
        }
        return copied;
    }

    /** A catalogue item as a product (platFlag 1); its specs are numbered from id × 10. */
    private Product plat(JsonObject item) {
        Product p = new Product();
        p.id = item.get("id").getAsLong();
        p.platFlag = 1;
        p.productName = item.get("productName").getAsString();
        p.sortId = item.get("sortId").getAsLong();
        p.sortName = sortName(p.sortId);
        p.activeIngredient = item.get("activeIngredient").getAsString();
        long specId = p.id * 10;
        for (JsonElement e : item.getAsJsonArray("specs")) {
            Spec spec = new Spec();
            spec.specId = specId++;
            spec.spec = e.getAsJsonObject().get("spec").getAsString();
            spec.price = e.getAsJsonObject().get("price").getAsBigDecimal();
            p.productSpecs.add(spec);
        }
        for (Object img : imgs(item)) p.productImgs.add((Img) img);
        return p;
    }

    private List<Object> imgs(JsonObject p) {
        List<Object> list = new ArrayList<>();
        int order = 1;
        for (JsonElement e : p.getAsJsonArray("imgs")) {
            Img img = new Img();
            img.orderNum = order++;
            img.imgUrl = url(e.getAsString());
            list.add(img);
        }
        return list;
    }

    // ---------------- packages ----------------

    /** Body: storeId, productId (optional: only packages holding it), current, size. */
    private Object pageCombos(FarmServer.Req r) {
        Store st = store(r.need("storeId", "店铺id不能为空"));
        String productId = r.str("productId");
        List<Combo> list = new ArrayList<>();
        for (Combo c : combos) {
            if (c.storeId == st.id && (productId == null || c.productInfos.stream().anyMatch(l -> productId.equals(String.valueOf(l.productId))))) list.add(c);
        }
        return FarmServer.page(list, r.intOr("current", 1), r.intOr("size", 10));
    }

    private Combo combo(String id) {
        for (Combo c : combos) if (String.valueOf(c.id).equals(id)) return c;
        throw new FarmServer.ApiError(REFUSED, "套餐不存在或已删除");
    }

    private Combo ownCombo(FarmServer.Req r, String id) {
        Combo c = combo(id);
        if (store(String.valueOf(c.storeId)).userId != r.user.userId) throw new FarmServer.ApiError(REFUSED, "只能修改自己店铺的套餐");
        return c;
    }

    /** Body: a ProductComboInfo (storeId, comboName, comboDesc, comboPrice, productInfos with productId, specId, number). */
    private Object saveCombo(FarmServer.Req r) {
        Store st = store(r.need("storeId", "店铺id不能为空"));
        if (st.userId != r.user.userId) throw new FarmServer.ApiError(REFUSED, "只能给自己的店铺添加套餐");
        Combo c = new Combo();
        c.storeId = st.id;
        c.createTime = FarmServer.now();
        fill(c, r);
        c.id = nextComboId++;
        combos.add(0, c);
        return c.id;
    }

    private Object editCombo(FarmServer.Req r) {
        fill(ownCombo(r, r.need("id", "套餐id不能为空")), r);
        return true;
    }

    /** The lines are taken from the store's products (name, spec, price, photos); mathPrice sums price × count. */
    private void fill(Combo c, FarmServer.Req r) {
        Combo in = s.gson.fromJson(r.body, Combo.class);
        if (in.comboName == null || in.comboName.trim().isEmpty()) throw new FarmServer.ApiError(REFUSED, "请填写套餐名称");
        if (in.comboPrice == null) throw new FarmServer.ApiError(REFUSED, "请填写套餐价格");
        if (in.productInfos == null || in.productInfos.isEmpty()) throw new FarmServer.ApiError(REFUSED, "请选择套餐商品");
        List<Line> lines = new ArrayList<>();
        BigDecimal sum = BigDecimal.ZERO;
        long lineId = 1;
        for (Line l : in.productInfos) {
            Product p = product(String.valueOf(l.productId != null ? l.productId : l.id));
            if (p == null || p.storeId != c.storeId) throw new FarmServer.ApiError(REFUSED, "套餐商品不存在");
            if (l.number <= 0) throw new FarmServer.ApiError(REFUSED, "商品数量须大于0");
            Spec spec = null;
            for (Spec sp : p.productSpecs) if (l.specId != null && sp.specId == l.specId) spec = sp;
            if (spec == null) throw new FarmServer.ApiError(REFUSED, "商品规格不存在");
            Line line = new Line();
            line.id = lineId++;
            line.productId = p.id;
            line.storeId = p.storeId;
            line.specId = spec.specId;
            line.spec = spec.spec;
            line.price = spec.price;
            line.number = l.number;
            line.productName = p.productName;
            line.sortId = p.sortId;
            line.sortName = p.sortName;
            line.activeIngredient = p.activeIngredient;
            line.productImgs = p.productImgs;
            lines.add(line);
            sum = sum.add(spec.price.multiply(BigDecimal.valueOf(l.number)));
        }
        c.comboName = in.comboName.trim();
        c.comboDesc = in.comboDesc;
        c.comboPrice = in.comboPrice;
        c.mathPrice = sum;
        c.productInfos = lines;
    }

    private Object deleteCombo(FarmServer.Req r) {
        combos.remove(ownCombo(r, r.need("id", "套餐id不能为空")));
        return true;
    }

    // ---------------- helpers ----------------

    /** An object key as the photo's address in the agr-store bucket; an address (a photo kept on edit) stays as it is. */
    private String url(String key) {
        return s.objectUrl("agr-store", key);
    }

    private static List<String> strings(JsonElement e) {
        List<String> list = new ArrayList<>();
        if (e != null && e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) if (!x.isJsonNull()) list.add(x.getAsString());
        }
        return list;
    }

    private static BigDecimal decimal(String v) {
        try {
            return v == null ? null : new BigDecimal(v);
        } catch (NumberFormatException e) {
            throw new FarmServer.ApiError(REFUSED, "坐标格式错误");
        }
    }
}
