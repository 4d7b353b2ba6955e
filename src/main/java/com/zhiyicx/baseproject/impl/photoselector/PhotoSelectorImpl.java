package com.zhiyicx.baseproject.impl.photoselector;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.content.FileProvider;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Picks photos for a fragment: from the system gallery or from the camera, each started for a
 * result from the fragment, which hands its onActivityResult on to {@link #onActivityResult}.
 * The listener then gets the photos chosen before followed by the new ones, at most the maximum
 * asked for, as local file paths.
 */
public class PhotoSelectorImpl {
    private static final int REQUEST_GALLERY = 1001;
    private static final int REQUEST_CAMERA = 1002;

    private final Fragment mFragment;
    private final IPhotoBackListener mPhotoBackListener;
    private final List<String> mSelectedPaths = new ArrayList<>();
    private int mMaxCount = 1;
    private File mCameraFile;

    public PhotoSelectorImpl(Fragment fragment, IPhotoBackListener photoBackListener) {
        mFragment = fragment;
        mPhotoBackListener = photoBackListener;
    }

    /**
     * Opens the gallery for up to maxCount photos in all, counting the already selected paths.
     */
    public void getPhotoListFromSelector(int maxCount, ArrayList<String> selectedPaths) {
        remember(maxCount, selectedPaths);
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        if (maxCount > 1) {
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        }
        mFragment.startActivityForResult(intent, REQUEST_GALLERY);
    }

    /**
     * Takes one photo with the camera into a file of the app's cache directory.
     */
    public void getPhotoFromCamera(ArrayList<String> selectedPaths) {
        remember(selectedPaths == null ? 1 : selectedPaths.size() + 1, selectedPaths);
        mCameraFile = new File(photoDir(), "camera_" + System.currentTimeMillis() + ".jpg");
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The camera app may not write to a file uri of this app's storage; it gets a content uri
        // it may write to instead.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(mFragment.getContext(),
                mFragment.getContext().getPackageName() + ".fileprovider", mCameraFile));
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        mFragment.startActivityForResult(intent, REQUEST_CAMERA);
    }

    private void remember(int maxCount, List<String> selectedPaths) {
        mMaxCount = maxCount;
        mSelectedPaths.clear();
        if (selectedPaths != null) {
            mSelectedPaths.addAll(selectedPaths);
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_GALLERY && requestCode != REQUEST_CAMERA || resultCode != Activity.RESULT_OK) {
            return;
        }
        List<String> paths = new ArrayList<>(mSelectedPaths);
        try {
            if (requestCode == REQUEST_CAMERA) {
                paths.add(mCameraFile.getAbsolutePath());
            } else {
                for (Uri uri : returnedUris(data)) {
                    paths.add(toFilePath(uri));
                }
            }
        } catch (IOException e) {
            mPhotoBackListener.getPhotoFailure(e.getMessage());
            return;
        }
        List<ImageBean> photos = new ArrayList<>();
        for (int i = 0; i < paths.size() && i < mMaxCount; i++) {
            ImageBean photo = new ImageBean();
            photo.setImgUrl(paths.get(i));
            photo.setImgMimeType(mimeTypeOf(paths.get(i)));
            photos.add(photo);
        }
        mPhotoBackListener.getPhotoSuccess(photos);
    }

    private static List<Uri> returnedUris(Intent data) {
        List<Uri> uris = new ArrayList<>();
        if (data == null) {
            return uris;
        }
        ClipData clipData = data.getClipData();
        if (clipData != null) {
            for (int i = 0; i < clipData.getItemCount(); i++) {
                uris.add(clipData.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        return uris;
    }

    /**
     * A file uri gives its path; a content uri is copied into the cache directory first.
     */
    private String toFilePath(Uri uri) throws IOException {
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        Context context = mFragment.getContext();
        String extension = MimeTypeMap.getSingleton()
                .getExtensionFromMimeType(context.getContentResolver().getType(uri));
        File file = new File(photoDir(), "picked_" + System.nanoTime() + "." + (extension == null ? "jpg" : extension));
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                throw new IOException("Cannot read " + uri);
            }
            byte[] buffer = new byte[8192];
            int count;
            while ((count = in.read(buffer)) != -1) {
                out.write(buffer, 0, count);
            }
        }
        return file.getAbsolutePath();
    }

    private File photoDir() {
        File dir = new File(mFragment.getContext().getCacheDir(), "photos");
        dir.mkdirs();
        return dir;
    }

    private static String mimeTypeOf(String path) {
        String type = MimeTypeMap.getSingleton()
                .getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(new File(path)).toString()));
        return type == null ? "image/jpeg" : type;
    }

    public interface IPhotoBackListener {
        void getPhotoSuccess(List<ImageBean> photoList);

        void getPhotoFailure(String errorMsg);
    }
}
