// Stand-in server: the teacher's radio (recorded programmes and their review, albums, listener comments, past contacts) and voice uploads.
package standin.routes;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import standin.Call;
import standin.Fail;
import standin.Router;
import standin.Routes;
import standin.Store;

/**
 * State: "fm_records" (saved recordings: status 0 in review, 1 published, with content.media_src),
 * "fm_audios" (published programmes, album_id when in an album), "fm_albums", "fm_comments" and
 * "voices" (every uploaded voice). No one reviews here: a recording is published as soon as its audio
 * arrives (uploaded for it, or given as media_src, e.g. a call recording).
 */
public final class FmRecordRoutes implements Routes {
    private static final int IN_REVIEW = 0;
    private static final int PUBLISHED = 1;

    @Override
    public void register(Router router) {
        seed(router.store);
        router.post(Router.GW + "/fm/save/record_audio", call -> {
            Store.User teacher = call.user();
            String name = call.need("name", "请输入节目名称");
            Map<String, Object> record = Store.obj("teacher_uid", teacher.id(), "id", call.store.newId(), "name", name,
                    "type", call.intParam("type", 0), "cover", call.params.getOrDefault("cover", ""), "status", IN_REVIEW,
                    "cause", "", "album_id", "", "audio_id", "", "voc_id", call.params.getOrDefault("voc_id", ""),
                    "content", Store.obj("media_src", "", "media_time", call.intParam("media_time", 0)),
                    "created_at", call.store.nowSeconds(), "updated_at", call.store.nowSeconds());
            call.store.list("fm_records").add(0, record);
            String src = call.param("media_src");
            if (src != null) {
                publish(call, record, src);
            }
            return Store.obj("id", record.get("id"));
        });
        router.get(Router.GW + "/fm/list/record_audio", call -> {
            int status = call.intParam("status", 0);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> record : mine(call, "fm_records")) {
                // Status 0 asks for every recording.
                if (status == 0 || Integer.valueOf(status).equals(record.get("status"))) {
                    rows.add(record);
                }
            }
            return Store.page(rows, call.intParam("page", 1), call.intParam("size", 20));
        });
        router.post(Router.GW + "/fm/edit/record_audio", call -> {
            Map<String, Object> audio = find(mine(call, "fm_audios"), call.need("id", "缺少节目"));
            for (String key : new String[]{"name", "cover", "status"}) {
                if (call.param(key) != null) {
                    audio.put(key, call.param(key));
                }
            }
            return null;
        });
        // Published programmes that can go into an album: those in none yet.
        router.get(Router.GW + "/fm/audio/add_album/list", call -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> audio : mine(call, "fm_audios")) {
                if ("".equals(audio.get("album_id"))) {
                    rows.add(audio);
                }
            }
            return Store.page(rows, call.intParam("page", 1), call.intParam("size", 10));
        });
        router.get(Router.GW + "/fm/audio/info", call -> find(mine(call, "fm_audios"), call.need("id", "缺少节目")));
        router.get(Router.GW + "/fm/audio/comment/list", call -> {
            String id = call.need("id", "缺少节目");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> comment : call.store.list("fm_comments")) {
                if (id.equals(comment.get("audio_id"))) {
                    rows.add(comment);
                }
            }
            return Store.page(rows, call.intParam("page", 1), call.intParam("size", 10));
        });

        router.get(Router.GW + "/fm/album/list", call -> {
            List<Map<String, Object>> albums = new ArrayList<>();
            for (Map<String, Object> album : mine(call, "fm_albums")) {
                albums.add(withCounts(call, album));
            }
            return Store.page(albums, 1, Math.max(1, albums.size()));
        });
        router.get(Router.GW + "/fm/album/info", call -> {
            Map<String, Object> album = withCounts(call, find(mine(call, "fm_albums"), call.need("id", "缺少专辑")));
            List<Map<String, Object>> audios = inAlbum(call, album.get("id"));
            if ("asc".equals(call.param("sort"))) {
                java.util.Collections.reverse(audios);
            }
            Map<String, Object> page = Store.page(audios, call.intParam("page", 1), 20);
            return Store.obj("album", album, "audio", Store.obj("pager", Store.obj("total_count", audios.size()), "list", page.get("list")));
        });
        // With an id the album is edited, without one it is created.
        router.post(Router.GW + "/fm/album/save", call -> {
            Store.User teacher = call.user();
            String name = call.need("name", "请输入专辑名称");
            String id = call.param("id");
            Map<String, Object> album = id == null ? null : find(mine(call, "fm_albums"), id);
            if (album == null) {
                album = Store.obj("teacher_uid", teacher.id(), "id", call.store.newId(), "created_at", call.store.nowSeconds(), "status", "1");
                call.store.list("fm_albums").add(0, album);
            }
            album.put("name", name);
            album.put("background_image", call.params.getOrDefault("background_image", ""));
            album.put("introduction", call.params.getOrDefault("introduction", ""));
            album.put("description", call.params.getOrDefault("description", ""));
            album.put("updated_at", call.store.nowSeconds());
            return Store.obj("id", album.get("id"));
        });
        router.post(Router.GW + "/fm/album/add_audio", call -> {
            Map<String, Object> album = find(mine(call, "fm_albums"), call.need("id", "缺少专辑"));
            String ids = call.need("audio_ids", "请选择节目");
            for (String audioId : ids.split(",")) {
                find(mine(call, "fm_audios"), audioId.trim()).put("album_id", album.get("id"));
            }
            return null;
        });
        router.post(Router.GW + "/fm/album/audio_del", call -> {
            Map<String, Object> album = find(mine(call, "fm_albums"), call.need("id", "缺少专辑"));
            Map<String, Object> audio = find(mine(call, "fm_audios"), call.need("audio_id", "缺少节目"));
            if (!album.get("id").equals(audio.get("album_id"))) {
                throw new Fail(Fail.BAD_REQUEST, "节目不在该专辑中");
            }
            audio.put("album_id", "");
            return null;
        });

        router.get(Router.GW + "/free_chat/history/user", call -> {
            String search = call.param("search");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> customer : WorkRoutes.mine(call, "customers", call.user().id())) {
                if (search == null || String.valueOf(customer.get("nickname")).contains(search)) {
                    rows.add(Store.obj("id", customer.get("ask_uid"), "nickname", customer.get("nickname"), "avatar", customer.get("avatar")));
                }
            }
            return Store.page(rows, call.intParam("page", 1), call.intParam("size", 20));
        });

        // ApiVoiceImageClient's voice upload (ApiConstants host, "voice[]" files) for every source type;
        // a question's answer (type ask, ask_id) is its voice and length and marks it answered; a recording's audio (type fm_record,
        // other_id the recording) publishes it.
        router.post("/v1/upload/direct_voice", call -> {
            Store.User user = call.user();
            if (call.files.isEmpty()) {
                throw new Fail(Fail.BAD_REQUEST, "请选择语音文件");
            }
            List<String> urls = new ArrayList<>();
            for (String field : call.files.keySet()) {
                urls.add(call.store.putFile(call.fileNames.get(field), call.files.get(field)));
            }
            String id = call.store.newId();
            call.store.list("voices").add(Store.obj("id", id, "uid", user.id(), "type", call.param("type"), "url", urls.get(0),
                    "time", call.intParam("time", 1), "params", new java.util.LinkedHashMap<>(call.params)));
            if ("ask".equals(call.param("type"))) {
                Map<String, Object> ask = AnswerRoutes.ask(call, call.need("ask_id", "缺少问题"));
                ask.put("answer", urls.get(0));
                ask.put("media_time", call.intParam("time", 1));
                AnswerRoutes.answered(call, ask);
            }
            if ("fm_record".equals(call.param("type"))) {
                Map<String, Object> record = find(mine(call, "fm_records"), call.need("other_id", "缺少录音"));
                ((Map<String, Object>) record.get("content")).put("media_time", call.intParam("media_time", 0));
                publish(call, record, urls.get(0));
            }
            return Store.obj("id", id, "url", urls.get(0), "urls", urls);
        });
    }

    private void seed(Store store) {
        Store.User teacher = store.userByPhone(Store.TEACHER_PHONE);
        Store.User client = store.userByPhone("13900139000");
        long now = store.nowSeconds();
        String albumId = store.newId();
        store.list("fm_albums").add(Store.obj("teacher_uid", teacher.id(), "id", albumId, "name", "每日运势",
                "introduction", "每天三分钟，听听今日运势", "description", "每天三分钟，听听今日运势",
                "background_image", store.fileUrl("album-daily.png"), "created_at", now - 86400 * 7, "status", "1"));
        for (String[] programme : new String[][]{{"本周星座运势", albumId}, {"如何看懂自己的八字", ""}}) {
            String audioId = store.newId();
            store.list("fm_audios").add(audio(teacher, audioId, programme[0], store.fileUrl("audio-" + audioId + ".aac"), 180, programme[1], now - 86400));
            store.list("fm_records").add(Store.obj("teacher_uid", teacher.id(), "id", store.newId(), "name", programme[0], "type", 0,
                    "cover", "", "status", PUBLISHED, "cause", "", "album_id", programme[1], "audio_id", audioId,
                    "content", Store.obj("media_src", store.fileUrl("audio-" + audioId + ".aac"), "media_time", 180),
                    "created_at", now - 86400, "updated_at", now - 86400));
            store.list("fm_comments").add(Store.obj("id", store.newId(), "audio_id", audioId, "uid", client.id(),
                    "nickname", client.get("nickname"), "avatar", client.get("avatar"), "content", "讲得很清楚，谢谢老师",
                    "created_at", now - 3600, "zan_total", "3"));
        }
    }

    private static Map<String, Object> audio(Store.User teacher, String id, String name, String url, int seconds, String albumId, long createdAt) {
        return Store.obj("teacher_uid", teacher.id(), "id", id, "audio_id", id, "name", name, "url", url, "duration", seconds,
                "cover", "", "album_id", albumId, "play_total", "0", "favorite_total", "0", "comment_total", "0",
                "zan_total", "0", "complete_rate", "0%", "status", PUBLISHED, "created_at", createdAt, "updated_at", createdAt);
    }

    /** The recording's audio has arrived: it is published as a programme. */
    @SuppressWarnings("unchecked")
    private static void publish(Call call, Map<String, Object> record, String url) {
        Map<String, Object> content = (Map<String, Object>) record.get("content");
        content.put("media_src", url);
        String audioId = call.store.newId();
        int seconds = ((Number) content.get("media_time")).intValue();
        call.store.list("fm_audios").add(0, audio(call.user(), audioId, String.valueOf(record.get("name")), url, seconds, "", call.store.nowSeconds()));
        record.put("audio_id", audioId);
        record.put("status", PUBLISHED);
        record.put("updated_at", call.store.nowSeconds());
    }

    private static Map<String, Object> withCounts(Call call, Map<String, Object> album) {
        List<Map<String, Object>> audios = inAlbum(call, album.get("id"));
        int plays = 0;
        for (Map<String, Object> audio : audios) {
            plays += Integer.parseInt(String.valueOf(audio.get("play_total")));
        }
        album.put("audio_total", String.valueOf(audios.size()));
        album.put("play_total", String.valueOf(plays));
        return album;
    }

    private static List<Map<String, Object>> inAlbum(Call call, Object albumId) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> audio : mine(call, "fm_audios")) {
            if (albumId.equals(audio.get("album_id"))) {
                rows.add(audio);
            }
        }
        return rows;
    }

    private static List<Map<String, Object>> mine(Call call, String list) {
        return WorkRoutes.mine(call, list, call.user().id());
    }

    private static Map<String, Object> find(List<Map<String, Object>> list, String id) {
        for (Map<String, Object> item : list) {
            if (id.equals(String.valueOf(item.get("id")))) {
                return item;
            }
        }
        throw new Fail(Fail.BAD_REQUEST, "记录不存在");
    }
}
