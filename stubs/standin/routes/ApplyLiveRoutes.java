// Stand-in server: the live application's cover materials and the cover that lays the teacher's picture on one (image compound).
package standin.routes;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import standin.Call;
import standin.Fail;
import standin.Router;
import standin.Routes;
import standin.Store;

/**
 * State: "cover_materials" (id, title, image_url, classify 3 = live cover), a few seeded; "covers" (the
 * compound covers made: uid, img_url, background_img_url, url).
 */
public final class ApplyLiveRoutes implements Routes {
    private static final String[] MATERIALS = {"星空", "塔罗", "书房"};
    private static final int WIDTH = 300;
    private static final int HEIGHT = 400;

    @Override
    public void register(Router router) {
        Store store = router.store;
        for (int i = 0; i < MATERIALS.length; i++) {
            store.list("cover_materials").add(Store.obj("id", i + 1, "title", MATERIALS[i], "classify", 3,
                    "image_url", store.putFile("cover-material-" + (i + 1) + ".png", png(null, null, new Color(60 + 60 * i, 40, 120)))));
        }
        router.get(Router.GW + "/material/list", call -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> material : call.store.list("cover_materials")) {
                if (material.get("classify").equals(call.intParam("classify", 3))) {
                    rows.add(material);
                }
            }
            return Store.page(rows, call.intParam("page", 1), call.intParam("size", 20));
        });
        // Draws the background image and the picture (centred, half the width) on it; answers the new image's URL.
        router.post("/v1/common/image/compound", call -> {
            byte[] background = stored(call, call.need("background_img_url", "缺少背景图"));
            byte[] picture = stored(call, call.param("img_url"));
            if (background == null) {
                throw new Fail(Fail.BAD_REQUEST, "背景图不存在");
            }
            String url = call.store.putFile("cover.png", png(background, picture, Color.DARK_GRAY));
            call.store.list("covers").add(Store.obj("uid", call.user().id(), "img_url", call.param("img_url"),
                    "background_img_url", call.param("background_img_url"), "url", url));
            return url;
        });
    }

    /** The bytes of a file this stand-in serves, by its URL (null for another URL). */
    private static byte[] stored(Call call, String url) {
        int at = url == null ? -1 : url.indexOf("/files/");
        return at < 0 ? null : call.store.file(url.substring(at + "/files/".length()));
    }

    private static byte[] png(byte[] background, byte[] picture, Color fill) {
        try {
            BufferedImage image = new BufferedImage(WIDTH, HEIGHT, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = image.createGraphics();
            g.setColor(fill);
            g.fillRect(0, 0, WIDTH, HEIGHT);
            BufferedImage bg = background == null ? null : ImageIO.read(new ByteArrayInputStream(background));
            if (bg != null) {
                g.drawImage(bg, 0, 0, WIDTH, HEIGHT, null);
            }
            BufferedImage pic = picture == null ? null : ImageIO.read(new ByteArrayInputStream(picture));
            if (pic != null) {
                g.drawImage(pic, WIDTH / 4, HEIGHT / 4, WIDTH / 2, WIDTH / 2, null);
            }
            g.dispose();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(image, "png", out);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
