/*
 * Sets up and works with the app's file storage: init chooses a root folder, creates the Crash and
 * Download folders under it, and stores all three absolute paths in static fields. Those fields
 * start as empty strings and hold real paths only after init has run with a Context. The other
 * static helpers work on plain path strings or File objects and report failure by returning false,
 * 0 or null rather than throwing. The two storage-size methods are instance methods, so they need
 * a FileUtil object.
 */
package com.ixnonor.cloudorder.utils;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class FileUtil {

	/**
	 * App data存放目录
	 */
	public static String File_Path = "";

	/**
	 * 崩溃log目录
	 */
	public static String File_Crash_Path = "";

	/**
	 * 下载文件目录
	 */
	public static String File_Download_Path = "";

	/**
	 * Uses the app-specific external files folder when external storage is mounted, otherwise the
	 * device data folder, so the chosen root depends on storage state at call time.
	 */
	public static void init(Context context) {
		if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
			// 有sdcard
			File_Path = context.getExternalFilesDir(null).getAbsolutePath();
		} else {
			// 没sdcard
			File_Path = Environment.getDataDirectory().getAbsolutePath();
		}
		File folder = new File(File_Path);
		if (!folder.exists()) {
			folder.mkdirs();
		}


		// 初始化崩溃目录 创建目录
		File_Crash_Path = folder.getAbsolutePath() + File.separator + "Crash";
		// Crash and Download are created with mkdir, which makes only the last level, so they
		// depend on the root folder having been created just above.
		File crashDir = new File(File_Crash_Path);
		if (!crashDir.exists()) {
			crashDir.mkdir();
		}


		// 初始化下载文件目录 创建目录
		File_Download_Path = folder.getAbsolutePath() + File.separator + "Download";
		File downloadDir = new File(File_Download_Path);
		if (!downloadDir.exists()) {
			downloadDir.mkdir();
		}

	}

	/**
	 * 描述：判断是否存在SD卡.
	 * 
	 * @return 存在返回true
	 */
	public static boolean isSDCardState() {
		String state = Environment.getExternalStorageState();
		// Only MEDIA_MOUNTED counts as present; a read-only mount returns false.
		if (state.equals(Environment.MEDIA_MOUNTED)) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * 描述：判断一个文件或目录是否存在.
	 * 
	 * @param strPath 文件或目录的绝对路径
	 * @return true-存在/false-不存在
	 */
	public static boolean isFileExist(String strPath) {
		boolean bIsExist = true;
		File file = new File(strPath);
		if (!file.exists()) {
			bIsExist = false;
		}
		return bIsExist;
	}


	/**
	 * 描述：创建一个目录（文件夹）.
	 * 
	 * @param path 目录路径
	 * @return true : 创建成功/false : 创建失败
	 */
	public static boolean createFolder(String path) {
		return new File(path).mkdir();
	}

	/**
	 * 描述：在指定目录下，创建一个文件.
	 * 
	 * @param path 目录路径
	 * @param filename 文件名称
	 * @return true : 创建成功/false : 创建失败
	 */
	public static boolean createFile(String path, String filename) {
		boolean returnData = false;

		// An existing file gives false without being touched, and an IOException is printed and
		// also gives false, so callers cannot tell the two cases apart.
		File file = new File(path + File.separator + filename);
		if (file.exists()) {
			return false;
		}
		try {
			returnData = file.createNewFile();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return returnData;
	}

	/**
	 * 描述：在指定目录下，删除一个文件.
	 * 
	 * @param path 目录路径
	 * @param filename 文件名称
	 */
	public static boolean deleteFile(String path, String filename) {
		File file = new File(path + File.separator + filename);
		if (file.exists()) {
			return file.delete();
		}
		return false;
	}

	/**
	 * 删除文件夹(包括子目录)
	 * 
	 * @param dirFile
	 */
	public static boolean deleteDirectory(File dirFile) {
		// Returns false for null, a missing path or a plain file. Children are deleted depth-first
		// so the folder is empty before its own delete, but true is returned whatever the
		// individual deletes return.
		if (null == dirFile || !dirFile.exists() || dirFile.isFile()) {
			return false;
		}
		for (File file : dirFile.listFiles()) {
			if (file.isFile()) {
				file.delete();
			} else if (file.isDirectory()) {
				deleteDirectory(file);
			}
		}
		dirFile.delete();
		return true;
	}

	/**
	 * 描述：写入内容(文本类)到指定目录下的一个文件.
	 * 
	 * @param content 文本内容
	 * @param filepath 文件完整路径
	 */
	public static void writeFile(String content, String filepath, boolean isAppend) {
		try {
			File file = new File(filepath);
			// Missing parent folders are created first. With isAppend false the file is truncated,
			// and getBytes uses the platform default charset.
			if (!file.getParentFile().exists()) {
				file.getParentFile().mkdirs();
			}
			if (!file.exists()) {
				file.createNewFile();
			}
			try (FileOutputStream fos = new FileOutputStream(filepath, isAppend)) {
				fos.write(content.getBytes());
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 将源文件拷贝至目标路径
	 * 
	 * @param sourcePath 文件源地址
	 * @param destinationPath 目标路径
	 * */
	public static boolean copyFile(String sourcePath, String destinationPath) {
		boolean flag = false;

		File sourceFile = new File(sourcePath);
		if (!sourceFile.exists()) {
			Log.i("FileUtils is copyFile：", "源文件不存在");
			return flag;
		}

		// 目标文件
		String filePath = destinationPath + sourcePath.substring(sourcePath.lastIndexOf(File.separator));
		// Only the path strings are compared, so two differently written paths to the same file
		// pass this check.
		if (filePath.equals(sourcePath)) {
			Log.i("FileUtils is copyFile：", "源文件路径和目标文件路径重复");
			return flag;
		}
		File destinationFile = new File(filePath);
		// 如果文件存在
		if (destinationFile.exists() && destinationFile.isFile()) {
			Log.i("FileUtils is copyFile：", "该路径下已经有一个同名文件");
			return flag;
		}

		// 目标目录
		File destinationFolder = new File(destinationPath);
		destinationFolder.mkdirs();

		try {
			try (FileInputStream input = new FileInputStream(sourcePath);
					FileOutputStream output = new FileOutputStream(destinationFile)) {
				byte[] b = new byte[1024];
				int len;
				// Copies in 1024-byte chunks until read returns -1. flag turns true only after
				// both streams have closed without an IOException.
				while ((len = input.read(b)) != -1) {
					output.write(b, 0, len);
				}
			}
			flag = true;
		} catch (IOException e) {
			// 拷贝失败
			e.printStackTrace();
		}
		return flag;
	}

	/**
	 * 重命名文件的绝对路径
	 * 
	 * @param oldFilePath 原文件路径
	 * @param newFilePath 新文件路径
	 * */
	public static boolean renameTo(String oldFilePath, String newFilePath) {
		// Identical strings are rejected early; any other failure is reported by File.renameTo
		// returning false.
		if (oldFilePath.equals(newFilePath)) {
			Log.i("FileUtils is renameTo：", "文件重命名失败：新旧文件名绝对路径相同");
			return false;
		}
		return new File(oldFilePath).renameTo(new File(newFilePath));
	}

	/**
	 * 获得文件的大小
	 */
	public static long getFileSize(String filePath) {
		File file = new File(filePath);
		return file.length();
	}

	/**
	 * 获得目录总大小
	 */
	public static double getDirSize(File file) {
		if (file.exists()) {
			if (file.isDirectory()) {
				File[] children = file.listFiles();
				double size = 0;
				for (File f : children) {
					size += getDirSize(f);
				}
				return size;
			} else {
				// Each file's size is turned into MB before summing, e.g. a 1048576-byte file adds
				// 1.0. A missing path adds 0.
				return (double) file.length() / 1024 / 1024;
			}
		} else {
			return 0;
		}
	}

	/**
	 * 获取目录文件列表
	 * 
	 * @return
	 */
	public static File[] getFileList(String path) {
		File dir = new File(path);
		if (dir.isDirectory()) {
			File[] fileList = dir.listFiles();
			if (fileList != null) {
				return fileList;
			}
		}
		// A path that is not a directory, or whose listing fails, gives null rather than an empty
		// array.
		return null;
	}

	/**
	 * 获取目录文件个数
	 * 
	 * @return
	 */
	public static int getFileCount(String path) {
		File[] files = new File(path).listFiles();
		// listFiles is null for a missing path or a plain file, which counts as 0.
		return files == null ? 0 : files.length;
	}

	/**
	 * 获取SD卡的完整空间大小，返回MB
	 * 
	 * @return
	 */
	public long getSDCardTotal(String path) {
		// Block count times block size is computed in long, then divided down by integer division,
		// e.g. 1,000,000 blocks of 4096 bytes is 4,096,000,000 bytes, which gives 3906 MB. A null
		// or empty path gives 0.
		if (null != path && !path.equals("")) {
			// 取得sdcard文件路径
			StatFs statFs = new StatFs(path);

			// 获取block的数量
			long blockCount = statFs.getBlockCount();

			// 获得文件总大小 byte
			long totalBytes = blockCount * statFs.getBlockSize();
			// 1mb=1024*1024byte

			return totalBytes / 1024 / 1024;
		}
		return 0;
	}

	/**
	 * 获取SD卡的剩余空间大小，并返回MB
	 * 
	 * @return
	 */
	public long getSDCardFree(String path) {
		// Same calculation as the total, but using only the blocks available to the app, so the
		// result can be lower than the physically free space.
		if (null != path && !path.equals("")) {
			// 取得sdcard文件路径
			StatFs statFs = new StatFs(path);

			// 获取AvailableBlocks的数量
			long availableBlocks = statFs.getAvailableBlocks();

			// 获得剩余空间大小 byte
			long availableSize = availableBlocks * statFs.getBlockSize();
			// 1mb=1024*1024byte

			return availableSize / 1024 / 1024;
		}
		return 0;
	}

}
