/*
 * Handles multipart POST uploads: it picks a target folder and base name, parses the request with
 * Commons FileUpload, and writes each non-empty file part under the configured root folder. The
 * folder and base name come from request parameters, or else from session attributes that are used
 * once and removed. A FileNameHandle is built from the count of file parts before any file is
 * written. For each file it then supplies the save name, records the extension and success flag,
 * and can supply a thumbnail size. The reply is a script that calls parent.uploadFileFinish with
 * the success flags, the last message and the saved names; GET only returns an alert script.
 */
package com.cyvolio.common.web.model;

import com.cyvolio.common.util.ApplicationConfigUtil;
import com.cyvolio.common.util.ImagesHandle;
import com.cyvolio.common.util.StringTools;
import com.cyvolio.common.vo.LibConfig;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.util.Iterator;
import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.commons.fileupload.FileItem;
import org.apache.commons.fileupload.FileUpload;
import org.apache.commons.fileupload.disk.DiskFileItemFactory;
import org.apache.commons.fileupload.servlet.ServletRequestContext;
import org.apache.log4j.Logger;

public class UploadFileServlet extends HttpServlet {

	private static final Logger logger = Logger.getLogger(UploadFileServlet.class);
	/**
	 * Read once when the class loads; every save path and every isUnderRoot check is built on this
	 * root.
	 */
	private static final String saveRootPath = ApplicationConfigUtil.getRootFilePath();

	protected void processRequest(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
		response.setContentType("text/html;charset=UTF-8");
		PrintWriter out = response.getWriter();
		out.close();
	}

	// <editor-fold defaultstate="collapsed" desc="HttpServlet methods. Click on the + sign on the left to edit the code.">
	/**
	 * Handles the HTTP <code>GET</code> method.
	 *
	 * @param request
	 *            servlet request
	 * @param response
	 *            servlet response
	 * @throws ServletException
	 *             if a servlet-specific error occurs
	 * @throws IOException
	 *             if an I/O error occurs
	 */
	@Override
	protected void doGet(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
		// GET never parses or saves anything; the caller only gets a script that shows an alert.
		response.getWriter().write("<script type='text/javascript'>alert('not allow get method!')</script>");
	}

	/**
	 * Handles the HTTP <code>POST</code> method.
	 *
	 * @param request
	 *            servlet request
	 * @param response
	 *            servlet response
	 * @throws ServletException
	 *             if a servlet-specific error occurs
	 * @throws IOException
	 *             if an I/O error occurs
	 */
	@Override
	protected void doPost(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
		String rs = "";
		String str;
		FileNameHandle fnh = null;
		request.setCharacterEncoding("UTF-8");
		// These parameters pass through escapeSql before they are used as a path, a name or a
		// message.
		String savepath = StringTools.escapeSql(request.getParameter("savepath"));
		String savename = StringTools.escapeSql(request.getParameter("savename"));
		String filemsg = StringTools.escapeSql(request.getParameter("filemsg"));
		// Takes the characters as ISO-8859-1 bytes and decodes them again as UTF-8, which restores
		// UTF-8 text that was read as Latin-1.
		if (StringTools.isNotEmpty(filemsg))
			filemsg = new String(filemsg.getBytes("iso-8859-1"), "UTF-8");
		
		try {
			HttpSession session = request.getSession();
			// The session values are only a fallback and are removed after reading, so a stored
			// path applies to one upload only; they are not touched when the parameter is given.
			if (StringTools.isEmpty(savepath)) {
				savepath = (String) session.getAttribute("savepath");
				session.removeAttribute("savepath");
			}
			if (StringTools.isEmpty(savename)) {
				savename = (String) session.getAttribute("savename");
				session.removeAttribute("savename");
			}
			logger.debug("文件保存相对路径：" + savepath);

			FileUpload fu = new FileUpload();
			// Uses the UTF-8 encoding set above, so non-ASCII file names in part headers decode
			// correctly.
			fu.setHeaderEncoding(request.getCharacterEncoding());
			DiskFileItemFactory factory = new DiskFileItemFactory();
			factory.setRepository(new File(System.getProperty("java.io.tmpdir", "temp"))); // 临时文件夹
			// Parts up to 15 MB are kept in memory; larger parts are spooled into the temp folder
			// set above.
			factory.setSizeThreshold(15 * 1024 * 1024); // 15M
			fu.setFileItemFactory(factory); // 使用的硬盘文件工厂
			// A part over 50 MB makes parseRequest throw; the outer catch then reports a failed
			// upload, and fnh stays null.
			fu.setFileSizeMax(50L * 1024 * 1024); // 允许的单个文件的最大值
			// 解析请求
			List<?> fileItems = fu.parseRequest(new ServletRequestContext(request));
			// 获取上传文件个数
			int fileCount = 0;
			// The first pass only counts non-form parts with data, so FileNameHandle knows the
			// total before any name is handed out.
			Iterator<?> iter = fileItems.iterator();
			while (iter.hasNext()) {
				FileItem fi = (FileItem) iter.next();
				if (!fi.isFormField() && fi.getSize() > 0)
					fileCount++;
			}
			// If anything before this line throws, fnh stays null and the reply reports "false"
			// with no names.
			fnh = new FileNameHandle(savename, filemsg, fileCount);
			iter = fileItems.iterator();
			String name;
			String ext;
			String saveFullName;
			// Each part has its own try, so one bad file does not stop the rest; rs ends up
			// holding the message of the last file handled.
			while (iter.hasNext()) {
				try {
					FileItem fi = (FileItem) iter.next();
					if (!fi.isFormField() && fi.getSize() != 0) {
						name = fi.getName();
						// The extension is the lowercased text after the last dot, e.g.
						// "Photo.JPG" gives "jpg"; a name with no dot gives the whole name, e.g.
						// "README" gives "readme".
						ext = name.substring(name.lastIndexOf(".") + 1, name.length()).toLowerCase();
						String currentSaveName = fnh.getFileName(name);
						fnh.setCurrentExt(ext);
						saveFullName = currentSaveName + "." + ext;
						String allowexts = LibConfig.getValue("AllowFiles").toLowerCase();
						// MaxFileSize is in kilobytes, e.g. 2048 gives 2,097,152 bytes; a result
						// of zero or less turns the size check off.
						long filesize = StringTools.safeToLong(LibConfig.getValue("MaxFileSize")) * 1024; 
						if (filesize > 0 && filesize < fi.getSize()) {
							logger.debug("文件长度超过所规定的长度");
							rs = "文件长度超过所规定的长度";
						} else if (StringTools.isNotEmpty(allowexts)) {
							// AllowFiles is a pipe-separated list, e.g. "jpg|png|txt" gives three
							// allowed extensions; if it is empty, no file is saved and rs is left
							// unchanged.
							String[] allowextArray = allowexts.toLowerCase().split("\\|");
							if (StringTools.isContainsString(ext, allowextArray)) {
								String saveFullpath = saveRootPath + savepath;
								logger.debug("文件保存完整路径：" + saveFullpath + saveFullName);
								// Both the file and its "b_" thumbnail path must resolve under the
								// root; if either does not, this part is skipped and the next one
								// is tried.
								if (!isUnderRoot(saveFullpath + saveFullName) || !isUnderRoot(saveFullpath + "b_" + saveFullName)) {
									logger.debug("文件保存路径" + saveFullpath + saveFullName + "不符合要求。");
									rs = "文件保存路径不符合要求";
									continue;
								}
								InputStream in = fi.getInputStream();
								// Creates the whole folder chain on first use of a new savepath.
								if (!new File(saveFullpath).isDirectory())
									new File(saveFullpath).mkdirs();
								OutputStream out = new FileOutputStream(saveFullpath + saveFullName);
								try {
									long fSize = fi.getSize();
									// The whole part is read into one array of its size. The loop
									// keeps reading after short reads until the array is full or
									// read returns nothing, e.g. 10,000 bytes read as 4096 + 4096
									// + 1808.
									byte bb[] = new byte[(int) fSize];
									int off = 0;
									int n;
									while (off < (int) fSize && (n = in.read(bb, off, (int) fSize - off)) > 0)
										off += n;
									out.write(bb, 0, off);
									// The success flag is set only after the bytes are written, so
									// a failed write leaves it unset.
									fnh.setCurrentUploadSuccess(true);
									rs = "文件上传成功";
									// When fnh gives a positive width and height, a resized JPEG
									// copy is written beside the original with a "b_" prefix.
									if (fnh.getCurrentWidth() > 0 && fnh.getCurrentHeight() > 0)
										ImagesHandle.saveImageAsJpg(saveFullpath + saveFullName, saveFullpath + "b_" + saveFullName, fnh.getCurrentWidth(), fnh.getCurrentHeight(), false);
								} catch (Exception ex) {
									logger.error("保存文件操作异常：" + ex);
									rs = "保存文件操作异常";
								} finally {
									// Both streams for this file are closed even when the write or
									// the resize failed.
									in.close();
									out.close();
								}
							} else {
								logger.debug("文件扩展名" + ext + "不符合要求。");
								rs = "文件扩展名" + ext + "不符合要求";
							}
						} else {
							logger.debug("请设置AllowFiles参数为可用的文件扩展名，如jpeg|jpg|txt|rar");
						}
					}
				} catch (Exception ex) {
					logger.error(ex);
				}
			} // end while
		} catch (Exception ex) {
			logger.error(ex);
			rs = StringTools.escapeHtml("文件上传失败");
		}
		
		// When fnh is null the reply sends "false" and an empty name list. rs is URL-encoded and
		// the saved names are escaped for JavaScript before they go into the script string.
		str = "<script type='text/javascript'>parent.uploadFileFinish('" + (fnh == null ? "false" : fnh.toSuccessString()) + "','" + StringTools.encodeURL(rs) + "','" + (fnh == null ? "" : StringTools.escapeJs(fnh.toSaveFileNameString(StringTools.isNotEmpty(filemsg)))) + "');</script>";
		response.getWriter().write(str);
	}

	/**
	 * Both paths are made canonical, which resolves ".." and links. A separator is added to the
	 * root so that "/data/up" does not match "/data/upload2/x". A null root becomes "", which
	 * resolves to the working folder.
	 */
	private static boolean isUnderRoot(String path) throws IOException {
		File root = new File(saveRootPath == null ? "" : saveRootPath).getCanonicalFile();
		File target = new File(path).getCanonicalFile();
		String rootPath = root.getPath();
		if (!rootPath.endsWith(File.separator))
			rootPath += File.separator;
		return target.getPath().startsWith(rootPath);
	}

	/**
	 * Returns a short description of the servlet.
	 *
	 * @return a String containing servlet description
	 */
	@Override
	public String getServletInfo() {
		return "Short description";
	}// </editor-fold>
}
