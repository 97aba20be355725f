/*
 * Stand-in for the backend's ndj-grange service (part of FarmServer): a retailer's planting plans
 * ("model programs"). A plan is made for a crop that has a growth cycle in the seed (growthPrograms)
 * and gets one stage per major growth stage; each stage is filled in (period, risk factor, operation
 * nodes), and a plan whose stages are all filled can be committed for review.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static server.FarmServer.REFUSED;
import static server.FarmServer.TOKEN;
import static server.FarmServer.obj;

class Grange {

    /** Plan states, as DocModelOfMineActivity filters them: -1 not committed, 0 waiting for review, 3 online, 9 turned down. */
    static final int NOT_COMMITTED = -1, TO_BE_REVIEWED = 0;
    /** The labels of DocModelCreateActivity's selectors, whose values are their 1-based positions. */
    static final String[] PATTERNS = {"露天栽培", "避雨栽培", "温室栽培"}, QUALITIES = {"有机", "非有机"},
            SCALES = {"小规模", "规模化(建议30亩以上)", "通用"};

    static class Program {
        int programId, programCategory, programStatus;
        long userId;
        String cropId, cropName, imgUrl, breedName, mainArea, plantingPattern, quality, properScale;
        final List<Stage> stages = new ArrayList<>();
    }

    static class Stage {
        int stageId;
        Program program;
        String stageName, startPeriod, endPeriod, riskFactor;
        JsonArray stageList;
    }

    private final FarmServer s;
    private final Map<Integer, Program> programs = new LinkedHashMap<>();
    private final Map<Integer, Stage> stages = new LinkedHashMap<>();
    private int nextProgramId = 1, nextStageId = 1;

    Grange(FarmServer s) {
        this.s = s;
        s.route("POST", "ndj-grange/app/v2/model-program/create", TOKEN, this::create);
        s.route("GET", "ndj-grange/app/v2/model-stage/cycle-list/{programId}", TOKEN,
                r -> stageList(program(r, r.vars.get("programId"))));
        s.route("GET", "ndj-grange/app/v2/model-stage/cycle-detail/{stateId}", TOKEN, r -> detail(stage(r, r.vars.get("stateId"))));
        s.route("POST", "ndj-grange/app/v2/model-stage/save-info", TOKEN, this::saveStage);
        s.route("POST", "ndj-grange/app/v2/model-program/commit", TOKEN, this::commit);
        s.route("POST", "ndj-grange/app/v2/model-program/page", TOKEN, this::page);
    }

    /** Body: cropId, imgUrl, breedName, mainArea, plantingPattern, quality, properScale, programCategory. Answers the new plan's id. */
    private Object create(FarmServer.Req r) {
        String cropId = r.need("cropId", "请选择作物");
        JsonObject cycle = null;
        for (JsonElement e : s.seed.getAsJsonArray("growthPrograms")) {
            if (cropId.equals(e.getAsJsonObject().get("cropId").getAsString())) cycle = e.getAsJsonObject();
        }
        if (cycle == null) throw new FarmServer.ApiError(REFUSED, "该作物暂无生长周期，无法创建方案");
        Program p = new Program();
        p.programId = nextProgramId++;
        p.userId = r.user.userId;
        p.cropId = cropId;
        p.cropName = cycle.get("cropName").getAsString();
        p.imgUrl = r.str("imgUrl");
        p.breedName = r.need("breedName", "请填写品种");
        p.mainArea = r.need("mainArea", "请填写主产区");
        p.plantingPattern = label(PATTERNS, r.need("plantingPattern", "请选择种植模式"));
        p.quality = label(QUALITIES, r.need("quality", "请选择品质"));
        p.properScale = label(SCALES, r.need("properScale", "请选择适宜规模"));
        p.programCategory = r.intOr("programCategory", 1);
        p.programStatus = NOT_COMMITTED;
        for (JsonElement name : cycle.getAsJsonArray("stages")) {
            Stage st = new Stage();
            st.stageId = nextStageId++;
            st.program = p;
            st.stageName = name.getAsString();
            p.stages.add(st);
            stages.put(st.stageId, st);
        }
        programs.put(p.programId, p);
        return p.programId;
    }

    private static String label(String[] labels, String code) {
        int i = Integer.parseInt(code) - 1;
        if (i < 0 || i >= labels.length) throw new FarmServer.ApiError(REFUSED, "选项不存在");
        return labels[i];
    }

    private Program program(FarmServer.Req r, String id) {
        Program p = programs.get(Integer.valueOf(id));
        if (p == null || p.userId != r.user.userId) throw new FarmServer.ApiError(REFUSED, "方案不存在");
        return p;
    }

    private Stage stage(FarmServer.Req r, String id) {
        Stage st = stages.get(Integer.valueOf(id));
        if (st == null || st.program.userId != r.user.userId) throw new FarmServer.ApiError(REFUSED, "阶段不存在");
        return st;
    }

    private static List<Map<String, Object>> stageList(Program p) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Stage st : p.stages) list.add(obj("stageId", st.stageId, "stageName", st.stageName, "editFlag", st.startPeriod != null));
        return list;
    }

    private static Map<String, Object> detail(Stage st) {
        return obj("cropId", st.program.cropId, "programId", st.program.programId, "stageName", st.stageName,
                "startPeriod", st.startPeriod, "endPeriod", st.endPeriod, "riskFactor", st.riskFactor,
                "stageList", st.stageList == null ? new JsonArray() : st.stageList);
    }

    /** Body: stageId, startPeriod, endPeriod, riskFactor, stageList (operation nodes). Only a plan not under review changes. */
    private Object saveStage(FarmServer.Req r) {
        Stage st = stage(r, r.need("stageId", "阶段不存在"));
        if (st.program.programStatus == TO_BE_REVIEWED) throw new FarmServer.ApiError(REFUSED, "方案审核中，不能修改");
        JsonElement nodes = r.body.get("stageList");
        if (nodes == null || !nodes.isJsonArray() || nodes.getAsJsonArray().size() == 0) {
            throw new FarmServer.ApiError(REFUSED, "请填写操作节点");
        }
        st.startPeriod = r.need("startPeriod", "请选择开始时间");
        st.endPeriod = r.need("endPeriod", "请选择结束时间");
        st.riskFactor = r.need("riskFactor", "请填写风险因素");
        st.stageList = nodes.getAsJsonArray();
        for (JsonElement node : st.stageList) node.getAsJsonObject().addProperty("stageId", st.stageId);
        return "true";
    }

    /** Body: programId. Every stage must be filled in; the plan then waits for review. */
    private Object commit(FarmServer.Req r) {
        Program p = program(r, r.need("programId", "方案不存在"));
        for (Stage st : p.stages) {
            if (st.startPeriod == null) throw new FarmServer.ApiError(REFUSED, "请先填写" + st.stageName);
        }
        p.programStatus = TO_BE_REVIEWED;
        return "true";
    }

    /** Body: current, size, and status when filtering. The user's plans, newest first. */
    private Object page(FarmServer.Req r) {
        String status = r.str("status");
        List<Map<String, Object>> list = new ArrayList<>();
        for (Program p : programs.values()) {
            if (p.userId != r.user.userId || status != null && p.programStatus != Integer.parseInt(status)) continue;
            list.add(0, obj("programId", p.programId, "cropName", p.cropName, "breedName", p.breedName, "imgUrl", p.imgUrl,
                    "mainArea", p.mainArea, "plantingPatternMsg", p.plantingPattern, "qualityMsg", p.quality,
                    "properScaleMsg", p.properScale, "programCategory", p.programCategory, "programStatus", p.programStatus));
        }
        return FarmServer.page(list, r.intOr("current", 1), r.intOr("size", 20));
    }
}
