// Stand-in server: the radio's listener side (/v1/fm/*): an album with its programmes, from the programmes FmRecordRoutes keeps.
package standin.routes;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import standin.Fail;
import standin.Router;
import standin.Routes;
import standin.Store;

/**
 * Reads the state of FmRecordRoutes ("fm_albums", "fm_audios"): album_info gives the album and its published
 * programmes, newest first, each with its teacher and album, as AlbumInfoModel reads them ({album, audio:{list, pager}}).
 */
public final class FmRoutes implements Routes {

    @Override
    public void register(Router router) {
        router.get("/v1/fm/album_info", call -> {
            String id = call.need("id", "缺少专辑");
            Map<String, Object> album = null;
            for (Map<String, Object> row : call.store.list("fm_albums")) {
                if (id.equals(row.get("id"))) {
                    album = row;
                }
            }
            if (album == null) {
                throw new Fail(400, "专辑不存在");
            }
            Store.User teacher = call.store.users.get(String.valueOf(album.get("teacher_uid")));
            List<Map<String, Object>> audios = new ArrayList<>();
            for (Map<String, Object> row : call.store.list("fm_audios")) {
                if (id.equals(row.get("album_id"))) {
                    // each programme carries its teacher and album, as the player page reads them
                    Map<String, Object> audio = new LinkedHashMap<>(row);
                    audio.put("teacher", Store.obj("uid", teacher.id(), "nickname", teacher.get("nickname"),
                            "avatar", teacher.get("avatar"), "is_free_chat", 0));
                    audio.put("album", Store.obj("id", id, "name", album.get("name"), "type", call.param("type"), "is_favorite", false));
                    audios.add(audio);
                }
            }
            Map<String, Object> answer = Store.obj("id", id, "name", album.get("name"), "type", call.param("type"),
                    "teacher_uid", album.get("teacher_uid"), "background_image", album.get("background_image"),
                    "description", album.get("description"), "audio_total", audios.size());
            return Store.obj("album", answer, "audio", Store.page(audios, call.intParam("page", 1), 20));
        });
    }
}
