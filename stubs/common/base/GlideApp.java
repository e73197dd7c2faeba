// Stand-in for Glide's generated GlideApp and its request builder: a plain image loader for the
// host. It decodes a local file (a File or a path) into the ImageView, or shows the placeholder
// when there is nothing to decode; network addresses are not fetched and nothing is cached.
package common.base;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import java.io.File;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

public final class GlideApp {

    public static Request with(Context context) {
        return new Request();
    }

    public static final class Request {
        public Object model;
        public int placeholderId;

        public Request load(Object model) {
            this.model = model;
            return this;
        }

        /**
         * Options are ignored here, unlike Glide, which merges them into the request.
         */
        public Request apply(RequestOptions options) {
            return this;
        }

        public Request placeholder(int resId) {
            placeholderId = resId;
            return this;
        }

        public Request diskCacheStrategy(DiskCacheStrategy strategy) {
            return this;
        }

        public Request skipMemoryCache(boolean skip) {
            return this;
        }

        /** Shows the decoded file, else the placeholder, else nothing. */
        public void into(ImageView view) {
            File file = model instanceof File ? (File) model
                    : model instanceof String && !((String) model).isEmpty() ? new File((String) model) : null;
            // Decodes on the calling thread and blocks it, whereas Glide loads off the main thread
            // and delivers the result later.
            Bitmap bitmap = file != null && file.isFile() ? BitmapFactory.decodeFile(file.getPath()) : null;
            if (bitmap != null) {
                view.setImageBitmap(bitmap);
            } else if (placeholderId != 0) {
                view.setImageResource(placeholderId);
            } else {
                view.setImageDrawable(null);
            }
        }
    }
}
