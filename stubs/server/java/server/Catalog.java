/*
 * Stand-in for the backend's reference data (part of FarmServer): the published app version
 * (ndj-admin) and its apk download, the crop catalogue (ndj-pests-diseases) and the crops that have growth-cycle
 * programs (ndj-grange).
 */
package server;

import com.google.gson.JsonElement;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.imageio.ImageIO;

import static server.FarmServer.OPEN;
import static server.FarmServer.obj;

class Catalog {

    /** The app's own version code (HomeActivity.checkAppUpdate compares with 19). */
    static final int APP_VERSION_CODE = 19;

    private Map<String, Object> version;
    /** The published version's apk, when it was published with one. */
    private byte[] apk;
    /** CropList groups, each with its CropBean list under "cropList". */
    final List<Map<String, Object>> cropGroups = new ArrayList<>();
    /** Growth-cycle programs (ndj-grange model-program, seed growthPrograms), each with at least "cropName". */
    final List<Map<String, Object>> growthPrograms = new ArrayList<>();
    private int nextCropId = 1;

    private final FarmServer s;

    Catalog(FarmServer s) {
        this.s = s;
        for (JsonElement e : s.seed.getAsJsonArray("growthPrograms")) {
            growthPrograms.add(obj("cropName", e.getAsJsonObject().get("cropName").getAsString()));
        }
        publishVersion(APP_VERSION_CODE, "1.0", null, null, null);
        cropGroup("1", "粮食作物", "水稻", "小麦", "玉米");
        cropGroup("2", "蔬菜", "番茄", "黄瓜", "辣椒");
        cropGroup("3", "果树", "苹果", "柑橘", "葡萄");
        s.route("GET", "ndj-admin/app-sp-version/find-up-version", OPEN, r -> version);
        s.route("GET", "ndj-admin/app-sp-version/apk/{versionCode}", OPEN, r -> {
            if (apk == null || !r.vars.get("versionCode").equals(String.valueOf(version.get("versionCode")))) {
                throw new FarmServer.ApiError(FarmServer.NOT_FOUND, "安装包不存在");
            }
            return new FarmServer.Raw("application/vnd.android.package-archive", apk);
        });
        s.route("GET", "ndj-pests-diseases/wk/crop/findAllCropList", OPEN, r -> cropGroups);
        s.route("GET", "ndj-grange/app/v1/crop-growth-cycle-program/find-crop-list", OPEN, r -> cropsWithPrograms());
    }

    void publishVersion(int versionCode, String versionName, String downloadUrl, String md5, String updateContext) {
        apk = null;
        version = obj("versionCode", versionCode, "versionName", versionName, "downloadUrl", downloadUrl,
                "updateContext", updateContext, "md5", md5, "createTime", FarmServer.now());
    }

    /** Publishes a version whose apk this server serves (downloadUrl under base, md5 of the bytes). */
    void publishApk(int versionCode, String versionName, byte[] apk, String updateContext, String base) {
        String md5;
        try {
            md5 = String.format("%032x", new java.math.BigInteger(1, java.security.MessageDigest.getInstance("MD5").digest(apk)));
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        publishVersion(versionCode, versionName, base + "ndj-admin/app-sp-version/apk/" + versionCode, md5, updateContext);
        this.apk = apk;
    }

    private void cropGroup(String cropSortId, String name, String... crops) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (String crop : crops) {
            String id = String.valueOf(nextCropId++);
            list.add(obj("cropId", id, "name", crop, "newFlag", 0, "type", 0, "imgUrl", cropImage(id)));
        }
        cropGroups.add(obj("name", name, "cropSortId", cropSortId, "cropList", list));
    }

    /** A crop's picture: a small solid square of its own colour, kept as an object the server hands out. */
    private String cropImage(String cropId) {
        BufferedImage img = new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.getHSBColor(Integer.parseInt(cropId) / 10f, 0.6f, 0.8f));
        g.fillRect(0, 0, 16, 16);
        g.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", png);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        s.objects.put("crop-img/" + cropId + ".png", png.toByteArray());
        return "http://127.0.0.1:" + s.port() + "/crop-img/" + cropId + ".png";
    }

    private List<String> cropsWithPrograms() {
        Set<String> names = new LinkedHashSet<>();
        for (Map<String, Object> p : growthPrograms) {
            if (p.get("cropName") != null) names.add(String.valueOf(p.get("cropName")));
        }
        return new ArrayList<>(names);
    }
}
