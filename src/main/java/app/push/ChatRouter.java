/*
 * Turns a push payload into screen navigation. dispatch reads the action path and falls back to
 * the chat-list action when there is none. An action with fewer than three slash-separated
 * segments goes to a fresh home screen. Otherwise the first two segments are rebuilt into a path
 * and three routes, keyed 0 to 2 in a SparseArray, are handed to Router. Each route handles one
 * path family and calls proceed on its Route for anything else. A matched route starts home
 * together with a detail screen, so home sits beneath it in the back stack.
 */
package app.push;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;

import com.cyletor.rkkj.R;
import com.cyletor.rkkj.bean.ImExt;
import com.cyletor.rkkj.core.view.ChatActivity;
import com.cyletor.rkkj.core.view.HomeActivity;
import com.cyletor.rkkj.core.view.OrderDetailActivity;
import com.cyletor.rkkj.core.view.QuestionDetailActivity;

import app.common.TextHelper;
import app.context.AppSettings;
import app.router.Route;
import app.router.Router;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ChatRouter {

    /**
     * Push payload: the "action" path and, for chat, the "ext" JSON. It is not cleared after
     * dispatch, so a later dispatch reuses it unless it is replaced.
     */
    public Map<String, String> map;

    private ChatRouter() {
    }

    public ChatRouter dispatch() {

        // map must be set before dispatch; a null map throws here.
        String action = map.get("action");

        // The default splits into three segments, so it reaches the chat route rather than the
        // short-action branch.
        if (action == null) {
            action = "/intelligent/chatList";
        }
        // The leading slash gives an empty first element: "/intelligent/questionDetail/Q1" splits
        // into ["", "intelligent", "questionDetail", "Q1"], length 4.
        String[] split = action.split("/");

        // For example "home" (length 1) or "/intelligent" (length 2) lands here.
        if (split.length < 3) {
            // 首页
            Context appContext = AppSettings.getAppContext();
            Intent homeIntent = new Intent(AppSettings.getAppContext(), HomeActivity.class);
            // NEW_TASK is needed to start from the application context, and CLEAR_TASK leaves home
            // as the only screen.
            homeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            appContext.startActivity(homeIntent);
            return this;
        }

        // The routes compare this against values such as /intelligent/chatList, built from
        // split[1] and split[2].
        String path = String.format(TextHelper.getString2(R.string.sep_slash2), split[1], split[2]);

        SparseArray<Route> routeMap = new SparseArray<>();

        Route qdRoute = new Route(0, (r) -> {
            if (path.equals("/intelligent/questionDetail")) {

                // 问答详情
                if (split.length > 3) {
                    String questionNo = split[3];

                    Intent homeIntent = new Intent(
                            AppSettings.getAppContext(),
                            HomeActivity.class);
                    homeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP
                            | Intent.FLAG_ACTIVITY_SINGLE_TOP);

                    Intent questionDetailIntent = new Intent(
                            AppSettings.getAppContext(),
                            QuestionDetailActivity.class);
                    Bundle bundle_2 = new Bundle();
                    bundle_2.putString("questionNo", questionNo);
                    questionDetailIntent.putExtras(bundle_2);
                    questionDetailIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP
                            | Intent.FLAG_ACTIVITY_SINGLE_TOP);

                    Intent[] intentArr = new Intent[]{homeIntent, questionDetailIntent};
                    AppSettings.getAppContext().startActivities(intentArr);
                }

            } else {
                ((Route) r).proceed();
            }
        });
        routeMap.append(qdRoute.type, qdRoute);

        Route chatRoute = new Route(1, (r) -> {
            if (path.equals("/intelligent/chatList")) {

                Gson jsonSerializer = new Gson();
                // Gson returns null for a missing ext, so only home opens; malformed JSON throws
                // JsonSyntaxException.
                ImExt ext = (ImExt) jsonSerializer.fromJson(map.get("ext"), new ImExtTypeToken().getType());

                List<Intent> intentList = new ArrayList<>();
                // Home clears the task first, so the chat screen then sits directly above a fresh
                // home.
                intentList.add(homeIntent());

                if (ext != null) {
                    Intent chatIntent = new Intent(
                            AppSettings.getAppContext(),
                            ChatActivity.class);
                    Bundle bundle_2 = new Bundle();
                    bundle_2.putString("toUserId", ext.getUserId());

                    chatIntent.putExtras(bundle_2);
                    chatIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);

                    intentList.add(chatIntent);
                }

                AppSettings.getAppContext().startActivities(intentList.toArray(new Intent[0]));

            } else {
                ((Route) r).proceed();
            }
        });
        routeMap.append(chatRoute.type, chatRoute);

        Route orderInitRoute = new Route(2, (r) -> {
            // Both order actions open the same order detail, with the fourth segment as the id.
            if (path.equals("/framer/init_order") || path.equals("/framer/cancel_order")) {
                // 订单详情
                if (split.length > 3) {
                    String id = split[3];

                    Intent homeIntent = new Intent(
                            AppSettings.getAppContext(),
                            HomeActivity.class);
                    homeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP
                            | Intent.FLAG_ACTIVITY_SINGLE_TOP);

                    Intent chatIntent = new Intent(
                            AppSettings.getAppContext(),
                            OrderDetailActivity.class);
                    Bundle bundle_2 = new Bundle();
                    bundle_2.putString("id", id);
                    chatIntent.putExtras(bundle_2);
                    chatIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP
                            | Intent.FLAG_ACTIVITY_SINGLE_TOP);

                    Intent[] intentArr = new Intent[]{homeIntent, chatIntent};
                    AppSettings.getAppContext().startActivities(intentArr);
                }

            } else {
                ((Route) r).proceed();
            }
        });
        routeMap.append(orderInitRoute.type, orderInitRoute);

        Router router = new Router(routeMap);
        router.dispatch();
        return this;
    }

    public final Intent homeIntent() {
        Intent intent = new Intent(AppSettings.getAppContext(), HomeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return intent;
    }

    public static class InstanceHolder {
        /**
         * Single shared instance; its map field carries over between dispatches.
         */
        public static final ChatRouter INSTANCE = new ChatRouter();
    }

}
