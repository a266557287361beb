/*
 * Backend stand-in (see ShopServer): the mediation server of the cj.mobile ad SDK (hosts
 * api.adservice.example, api.adserver.example, api.mediation.example, api.adplatform.example; its
 * ApiClient posts JSON). Replies use the SDK's envelope {"code":1,"message":..,"data":..}.
 *
 * app/init: the ad networks of the app key, with their app ids (seed "ad_apps"); another key is refused.
 * ad/mapping: the networks to try, in order, for an advertId, with their placement ids (seed
 * "ad_mappings"; none for another advert), a new requestId, loop 0 (no rotation) and full_padding 1
 * when the server has a supply ad for the advert, else 0.
 * ad/supply: the server's own ad for a reward video whose networks had none: the advert's page and
 * countdown (seed "ad_supply"); no fill for another advert.
 * report/<event>: kept with its parameters (ShopServer.adReports).
 */
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.UUID;

import static backend.ShopServer.obj;

final class AdRoutes {

    private AdRoutes() {
    }

    private static JSONObject reply(int code, String message, Object data) {
        JSONObject reply = obj("code", code, "message", message);
        if (data != null) {
            reply.put("data", data);
        }
        return reply;
    }

    /** The seed table's list under key, or an empty one. */
    private static JSONArray list(ShopData d, String table, String key) {
        JSONArray list = d.seed.getJSONObject(table).getJSONArray(key);
        return list == null ? new JSONArray() : list;
    }

    static void register(ShopServer s) {
        ShopData d = s.data;

        s.on("app/init", false, (req, user) -> {
            JSONArray apps = d.seed.getJSONObject("ad_apps").getJSONArray(req.str("appKey"));
            return apps == null ? reply(0, "应用不存在：" + req.str("appKey"), null) : reply(1, "success", apps);
        });

        s.on("ad/mapping", false, (req, user) -> {
            JSONObject reply = reply(1, "success", list(d, "ad_mappings", req.str("advertId")));
            reply.put("requestId", UUID.randomUUID().toString().replace("-", ""));
            reply.put("loop", 0);
            reply.put("full_padding", d.seed.getJSONObject("ad_supply").containsKey(req.str("advertId")) ? 1 : 0);
            return reply;
        });

        s.on("ad/supply", false, (req, user) -> {
            JSONObject ad = d.seed.getJSONObject("ad_supply").getJSONObject(req.str("advertId"));
            return ad == null ? reply(0, "无广告填充", null) : reply(1, "success", ad);
        });

        s.on("report", false, (req, user) -> {
            JSONObject report = new JSONObject(new HashMap<>(req.params));
            report.put("event", req.segments.size() > 1 ? req.segments.get(1) : "");
            d.adReports.add(report);
            return reply(1, "success", null);
        });
    }
}
