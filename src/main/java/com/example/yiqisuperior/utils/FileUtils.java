/*
 * Static helpers that move image and file data between content URIs, app storage and Glide's
 * cache. They write bitmaps to files, resolve a content URI to a readable path, copy files and
 * streams, and fetch a remote image as a local file. getFilePathFromURI drives the URI path:
 * getFileName picks the copy name, getPath queries MediaStore, and copyFile(Context, Uri, File)
 * copies through copyStream. clearTempPicture empties the same tempPic folder that those copies
 * fill.
 */
package com.example.yiqisuperior.utils;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.target.Target;
import com.example.yiqisuperior.MyApplication;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.ExecutionException;

public class FileUtils {
    /**
     * Read once when the class loads, so a later change of external storage root is not seen here.
     */
    private static String mSdRootPath = Environment.getExternalStorageDirectory().getPath();
    private static String mDataRootPath = null;
    private static final String FOLDER_NAME = "/ccclubsdk";

    /**
     * Writes JPEG at quality 100 and returns what Bitmap.compress reports. The result stays false
     * when the file cannot be opened, and the stream is closed in finally on both paths.
     */
    public static boolean compressBitmap2file(Bitmap bmp, String filePath) {
        boolean result = false;
        OutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(filePath);
            result = bmp.compress(Bitmap.CompressFormat.JPEG, 100,
                    outputStream);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return result;
    }

    /**
     * Uses the external-storage root when media is mounted, otherwise mDataRootPath, or the app's
     * files directory when mDataRootPath is unset. mkdir creates
     * only the last level, so the parent must already exist. The path is returned whether or not
     * the directory was created.
     */
    public static String getStorageDirectory() {
        // Worked case: with media mounted the result is the external root plus "/ccclubsdk".
        // Otherwise FOLDER_NAME is appended to whichever fallback root the inner ternary picks.
        String dir=Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED) ?
                mSdRootPath + FOLDER_NAME : (mDataRootPath != null ? mDataRootPath
                : MyApplication.getContext().getFilesDir().getPath()) + FOLDER_NAME;
        File file = new File(dir);
        if (!file.exists()){
            file.mkdir();
        }
        return dir;
    }
    /**
     * 将位图保存到指定的文件
     *
     */
    public static File saveBitmapToFile(Bitmap bitmap, String pathFile, String cachePath) {
        File uploadFileDir = new File(pathFile);
        if (!uploadFileDir.exists()) {
            uploadFileDir.mkdirs();
        }

        File cacheDir = new File(cachePath);
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }
        // The fixed name means each call overwrites the file from the previous call.
        File file = new File(cacheDir.getAbsolutePath(), "temp.jpg");
        try {
            FileOutputStream fileOutputStream = new FileOutputStream(file);

            bitmap.compress(Bitmap.CompressFormat.PNG, 90, fileOutputStream);
            fileOutputStream.close();

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // The File is returned even when writing failed, so callers should check that it exists
        // and is not empty.
        return file;
    }


    /**
     * Returns a readable file path for contentUri, or null when the URI path has no '/' segment
     * or the copy fails.
     * From API 26 the MediaStore DATA column is tried first. Below that, or when it yields
     * nothing, the content is copied into tempPic under the external files dir. Copies are named
     * after the URI's last path segment, so two URIs ending in the same segment share one file.
     */
    public static String getFilePathFromURI(Context context, Uri contentUri) {
        String filePath = null;

        //先创建目录
        File fileDir = context.getExternalFilesDir(null);
        // mkdir creates only "tempPic" itself, so this relies on getExternalFilesDir having
        // produced its directory.
        File filePic = new File(fileDir + File.separator + "tempPic" + File.separator);
        if (!filePic.exists()) {
            filePic.mkdir();
        }

        //获取文件名
        String fileName = FileUtils.getFileName(contentUri);

        // Example: a URI path "/external/images/media/42" gives "42", while a path ending in '/'
        // gives "" and returns null here.
        if (TextUtils.isEmpty(fileName)) {
            return null;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            filePath = FileUtils.getPath(context, contentUri);

            //查不到路径时，把文件拷贝到自己的目录下，再返回拷贝后的路径
            if (TextUtils.isEmpty(filePath)) {
                File copyFile = new File(fileDir + File.separator + "tempPic" + File.separator + fileName);
                copyFile(context, contentUri, copyFile);
                // copyFile deletes the destination on an exception, so exists() normally means a
                // finished copy. If no input stream opens, an older file with the same name can
                // still be found here.
                filePath = copyFile.exists() ? copyFile.getAbsolutePath() : null;
            }
        } else {
            //Android 8.0之前直接拷贝
            File copyFile = new File(fileDir + File.separator + "tempPic" + File.separator + fileName);
            copyFile(context, contentUri, copyFile);
            filePath = copyFile.exists() ? copyFile.getAbsolutePath() : null;
        }
        return filePath;
    }

    /**
     * Returns null when the query gives no cursor, and "" when there is no row or any exception is
     * thrown. The DATA value itself may also be null. The caller treats null and "" alike through
     * TextUtils.isEmpty.
     */
    private static String getPath(Context context, Uri uri) {
        try {
            Cursor cursor = context.getContentResolver().query(uri, null, null, null);
            if (cursor == null) {
                return null;
            }
            String path = "";
            try {
                if (cursor.moveToFirst()) {
                    path = cursor.getString(cursor.getColumnIndex(MediaStore.Files.FileColumns.DATA));
                }
            } finally {
                cursor.close();
            }
            return path;
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Returns the text after the last '/' of the URI path, e.g. "/document/image:7" gives
     * "image:7". A null uri gives null.
     */
    public static String getFileName(Uri uri) {
        if (uri == null) return null;
        String fileName = null;
        String path = uri.getPath();
        int cut = path.lastIndexOf('/');
        if (cut != -1) {
            fileName = path.substring(cut + 1);
        }
        return fileName;
    }

    //拷贝文件到能读取的空间，这样就能读取到文件了
    public static void copyFile(Context context, Uri srcUri, File dstFile) {
        try {
            InputStream inputStream = context.getContentResolver().openInputStream(srcUri);
            if (inputStream == null) return;
            OutputStream outputStream = new FileOutputStream(dstFile);
            copyStream(inputStream, outputStream);
            inputStream.close();
            outputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
            dstFile.delete();
        }
    }

    /**
     * Used both as the read array size and as the buffer size of both wrappers.
     */
    private static final int BUFFER_SIZE = 2 * 1024;

    /**
     * Returns the number of bytes copied. It closes the streams it was given, so callers cannot
     * reuse them. The count is an int, so it is exact only below 2^31 bytes.
     */
    public static int copyStream(InputStream input, OutputStream output)
            throws Exception, IOException {
        byte[] buffer = new byte[BUFFER_SIZE];

        BufferedInputStream in = new BufferedInputStream(input, BUFFER_SIZE);
        BufferedOutputStream out = new BufferedOutputStream(output, BUFFER_SIZE);
        int count = 0, n = 0;
        try {
            while ((n = in.read(buffer, 0, BUFFER_SIZE)) != -1) {
                out.write(buffer, 0, n);
                count += n;
            }
            // Flushes before closing so the last buffered chunk reaches the output. Errors while
            // closing are ignored.
            out.flush();
        } finally {
            try {
                out.close();
            } catch (IOException e) {
            }
            try {
                in.close();
            } catch (IOException e) {
            }
        }
        return count;
    }

    /**
     * Deletes only the direct entries of tempPic. A non-empty subdirectory stays, because
     * File.delete fails on it.
     */
    public static void clearTempPicture(Context mContext) {
        File fileDir = mContext.getExternalFilesDir(null);
        File filePic = new File(fileDir + File.separator + "tempPic/");

        if (filePic.exists() && filePic.isDirectory()) {
            File[] files = filePic.listFiles();
            for (File file : files) {
                file.delete();
            }
        }
    }

    /**
     * 复制单个文件
     * @param oldPath$File 准备复制的文件源
     * @param newPath$File 拷贝到新绝对路径带文件名
     */
    public static void copyFile(String oldPath$File, String newPath$File) {
        try {
            File oldFile = new File(oldPath$File);
            if (oldFile.exists()) { //文件存在时
                InputStream inStream = new FileInputStream(oldPath$File); //读入原文件
                FileOutputStream fs = null;
                try {
                    fs = new FileOutputStream(newPath$File);
                    byte[] buffer = new byte[1444];
                    int bytesum = 0;
                    int byteRead = 0;
                    while ((byteRead = inStream.read(buffer)) != -1) {
                        bytesum += byteRead; //字节数 文件大小
                        System.out.println(bytesum);
                        fs.write(buffer, 0, byteRead);
                    }
                } finally {
                    try {
                        inStream.close();
                    } finally {
                        if (fs != null) {
                            fs.close();
                        }
                    }
                }
            }
        } catch (Exception e) {
            System.out.println("复制单个文件操作出错");
            e.printStackTrace();

        }

    }

    /**
     * Blocks in target.get() until Glide has the file in its disk cache. Glide's FutureTarget.get
     * refuses the main thread, so call this from a background thread. Returns null when the wait
     * is interrupted or the load fails.
     */
    public static String getImagePath(String url){
        Context context = MyApplication.getContext();
        String imagepath=null;
        FutureTarget<File> target = Glide.with(context)
                .load(url)
                .downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
        try {
            imagepath = target.get().getAbsolutePath();
        } catch (InterruptedException | ExecutionException e) {
            e.printStackTrace();
        }
        return imagepath;
    }
}
