package mapper;

import android.content.Context;
import android.graphics.Bitmap;

import com.umeng.socialize.media.BaseMediaObject;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.io.File;

import item.ShareItem;
import item.ShareMedia;
import item.ShareMultiImage;
import item.ShareWebMedia;
import share.media.ImageArrayMedia;

/**
 * Turns a share item into the share SDK's media object; text items have none (null).
 */
public class MediaConverter {

    private final Context context;

    public MediaConverter(Context context) {
        this.context = context;
    }

    public BaseMediaObject convert(ShareItem item) {
        if (item instanceof ShareMedia) {
            return toImage((ShareMedia) item);
        }
        if (item instanceof ShareWebMedia) {
            ShareWebMedia web = (ShareWebMedia) item;
            UMWeb umWeb = new UMWeb(web.getUrl());
            umWeb.setTitle(web.getTitle());
            umWeb.setDescription(web.getDescription());
            UMImage thumb = toImage(web.getThumb());
            if (thumb != null) {
                umWeb.setThumb(thumb);
            }
            return umWeb;
        }
        if (item instanceof ShareMultiImage) {
            ShareMultiImage multi = (ShareMultiImage) item;
            ShareMedia[] medias = multi.getImages();
            UMImage[] images = new UMImage[medias == null ? 0 : medias.length];
            for (int i = 0; i < images.length; i++) {
                images[i] = toImage(medias[i]);
            }
            return new ImageArrayMedia(multi.getDescription(), images);
        }
        return null;
    }

    private UMImage toImage(ShareMedia media) {
        if (media == null || media.getSource() == null) {
            return null;
        }
        Object source = media.getSource();
        UMImage image;
        if (source instanceof File) {
            image = new UMImage(context, (File) source);
        } else if (source instanceof Bitmap) {
            image = new UMImage(context, (Bitmap) source);
        } else if (source instanceof Integer) {
            image = new UMImage(context, (Integer) source);
        } else {
            image = new UMImage(context, source.toString());
        }
        UMImage thumb = media.getThumb() == media ? null : toImage(media.getThumb());
        if (thumb != null) {
            image.setThumb(thumb);
        }
        return image;
    }
}
