// Stand-in for AndroidX's FileProvider: shares files under the roots named in its
// android.support.FILE_PROVIDER_PATHS meta-data as content://<authority>/<root name>/<path> uris,
// and opens them for the apps the uris are granted to.
package androidx.core.content;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.res.XmlResourceParser;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.OpenableColumns;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import org.xmlpull.v1.XmlPullParser;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class FileProvider extends ContentProvider {

    /**
     * This stub has no attachInfo checks; AndroidX's FileProvider throws when the provider is
     * exported or does not grant uri permissions.
     */
    @Override
    public boolean onCreate() {
        return true;
    }

    public static Uri getUriForFile(Context context, String authority, File file) {
        String path = canonical(file);
        Map.Entry<String, File> best = null;
        for (Map.Entry<String, File> root : roots(context, authority).entrySet()) {
            String rootPath = canonical(root.getValue());
            if ((path.equals(rootPath) || path.startsWith(rootPath + "/"))
                    && (best == null || rootPath.length() > canonical(best.getValue()).length())) {
                best = root;
            }
        }
        if (best == null) {
            throw new IllegalArgumentException("Failed to find configured root that contains " + path);
        }
        String rest = path.substring(canonical(best.getValue()).length());
        return new Uri.Builder().scheme("content").authority(authority)
                .encodedPath(Uri.encode(best.getKey()) + "/" + Uri.encode(rest.startsWith("/") ? rest.substring(1) : rest, "/"))
                .build();
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        return ParcelFileDescriptor.open(fileFor(uri), ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public String getType(Uri uri) {
        String name = fileFor(uri).getName();
        // A name without a dot is looked up whole as its extension here; AndroidX skips the lookup
        // in that case and answers application/octet-stream.
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(name.substring(name.lastIndexOf('.') + 1));
        return type != null ? type : "application/octet-stream";
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        File file = fileFor(uri);
        MatrixCursor cursor = new MatrixCursor(new String[]{OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE});
        cursor.addRow(new Object[]{file.getName(), file.length()});
        return cursor;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException("No external inserts");
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("No external updates");
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return fileFor(uri).delete() ? 1 : 0;
    }

    private File fileFor(Uri uri) {
        List<String> segments = uri.getPathSegments();
        File base = roots(getContext(), uri.getAuthority()).get(segments.get(0));
        if (base == null) {
            throw new IllegalArgumentException("Unable to find configured root for " + uri);
        }
        File file = new File(base, TextUtils.join("/", segments.subList(1, segments.size())));
        if (!canonical(file).startsWith(canonical(base))) {
            throw new SecurityException("Resolved path jumped beyond configured root");
        }
        return file;
    }

    /** The roots named in the provider's paths file, by name. */
    private static Map<String, File> roots(Context context, String authority) {
        Map<String, File> roots = new LinkedHashMap<>();
        ProviderInfo info = context.getPackageManager().resolveContentProvider(authority, PackageManager.GET_META_DATA);
        if (info == null) {
            throw new IllegalArgumentException("Couldn't find meta-data for provider with authority " + authority);
        }
        try (XmlResourceParser parser = info.loadXmlMetaData(context.getPackageManager(), "android.support.FILE_PROVIDER_PATHS")) {
            int type;
            while ((type = parser.next()) != XmlPullParser.END_DOCUMENT) {
                if (type != XmlPullParser.START_TAG) {
                    continue;
                }
                File base = null;
                // Only these three tags make a root, and any other tag is skipped; AndroidX also
                // accepts files-path, root-path, external-cache-path and external-media-path.
                switch (parser.getName()) {
                    case "cache-path": base = context.getCacheDir(); break;
                    case "external-path": base = Environment.getExternalStorageDirectory(); break;
                    case "external-files-path": base = context.getExternalFilesDir(null); break;
                }
                if (base != null) {
                    String path = parser.getAttributeValue(null, "path");
                    roots.put(parser.getAttributeValue(null, "name"), path == null ? base : new File(base, path));
                }
            }
        } catch (Exception e) {
            throw new IllegalArgumentException("Failed to parse android.support.FILE_PROVIDER_PATHS meta-data", e);
        }
        return roots;
    }

    private static String canonical(File file) {
        try {
            return file.getCanonicalPath();
        } catch (IOException e) {
            throw new IllegalArgumentException("Failed to resolve canonical path for " + file, e);
        }
    }
}
