// Stand-in server: uploaded files, kept in memory and served back at the URLs it answered.
package standin.routes;

import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

import standin.Fail;
import standin.Router;
import standin.Routes;
import standin.Store;

public final class FileRoutes implements Routes {
    @Override
    public void register(Router router) {
        router.get("/files/*", call -> {
            String key = call.path.substring("/files/".length());
            byte[] bytes = call.store.file(key);
            if (bytes == null) {
                // HTTP 404, as a file host answers: an image loader fails the load (a 200 envelope it would try to decode)
                return Router.envelope(404, Fail.NOT_FOUND, "文件不存在", null);
            }
            String type = URLConnection.guessContentTypeFromName(key);
            return Router.bytes(bytes, type == null ? "application/octet-stream" : type);
        });
        // Every multipart file of the request is kept; the answer gives the URL of the first (and all of them).
        router.post("/files", call -> {
            if (call.files.isEmpty()) {
                throw new Fail(Fail.BAD_REQUEST, "请选择文件");
            }
            String first = null;
            List<String> urls = new ArrayList<>();
            for (String field : call.files.keySet()) {
                String url = call.store.putFile(call.fileNames.get(field), call.files.get(field));
                urls.add(url);
                first = first == null ? url : first;
            }
            return Store.obj("url", first, "urls", urls);
        });
        // UploadClient's picture upload (ApiConstants.UPLOAD_IMAGE_URL, "Filedata"): kept and served back, as Images reads it.
        router.post("/v1/upload/image", call -> {
            call.user();
            byte[] bytes = call.files.get("Filedata");
            if (bytes == null) {
                throw new Fail(Fail.BAD_REQUEST, "请选择图片");
            }
            String url = call.store.putFile(call.fileNames.get("Filedata"), bytes);
            return Store.obj("image_id", call.store.newId(), "url", url, "res_id", "", "image_url", url, "thumb_url", url);
        });
    }
}
