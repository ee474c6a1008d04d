/*
 * Accepts multipart file uploads and writes each file part under the configured root directory.
 * The target comes from the request, falling back to one-time session values. doPost picks the
 * relative path and base name, then checks each file part against the MaxFileSize and AllowFiles
 * settings. It also checks that the target resolves inside the root before copying the bytes to
 * disk. The outcome is reported to the enclosing page by a script that calls
 * parent.uploadFileFinish, so the form is expected to post into a hidden frame.
 */
package com.cyvolio.common.web.model;

import com.cyvolio.common.util.ApplicationConfigUtil;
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
import org.apache.log4j.Logger;

public class UploadFileServlet extends HttpServlet {
	private static final Logger logger = Logger.getLogger(UploadFileServlet.class);
	/**
	 * Read once when the class loads. Every save path is this root with the request's relative
	 * path appended directly, with no separator inserted.
	 */
	private static final String saveRootPath=ApplicationConfigUtil.getRootFilePath();

	/**
	 * Produces no output; it only sets the content type and closes the writer.
	 */
	protected void processRequest(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
		response.setContentType("text/html;charset=UTF-8");
		PrintWriter out = response.getWriter();
		out.close();
	}

	@Override
	protected void doGet(HttpServletRequest req, HttpServletResponse resp)
			throws ServletException, IOException {
		// GET is refused with a browser alert, so uploads only arrive through doPost.
		resp.getWriter().write("<script type='text/javascript'>alert('not get method!')</script>");
	}

	
	@Override
	protected void doPost(HttpServletRequest request, HttpServletResponse response)
			throws ServletException, IOException {
		// rs and success end up holding the result of the last file part processed, because each
		// part overwrites them.
		String rs="";
		boolean success=false;
		String saveFullName="";
		try {
			String savepath=StringTools.escapeSql(request.getParameter("savepath"));
			String savename=StringTools.escapeSql(request.getParameter("savename"));
			HttpSession session=request.getSession();
			// A session fallback is removed as soon as it is read, so a value staged in the
			// session serves exactly one upload.
			if(StringTools.isEmpty(savepath))
			{
				savepath=(String)session.getAttribute("savepath");
				session.removeAttribute("savepath");
			}
			if(StringTools.isEmpty(savename))
			{
				savename=(String)session.getAttribute("savename");
				session.removeAttribute("savename");
			}
			if(StringTools.isEmpty(savename)) {
				// When no name arrives from either source, a trade serial number plus the current
				// milliseconds is used.
				savename=StringTools.getTradeSn()+System.currentTimeMillis();
				logger.debug("由于没有传入文件名，系统随机生成文件名:"+savename);
			}
			logger.debug("文件保存相对路径："+savepath);
			logger.debug("文件保存名称："+savename);

			org.apache.commons.fileupload.FileUpload fu = new org.apache.commons.fileupload.FileUpload();
			// Parts up to 524288 bytes (512 KB) stay in memory; larger ones are spooled to
			// java.io.tmpdir, or to "temp" when that property is unset.
			fu.setFileItemFactory(new DiskFileItemFactory(524288,
					new File(System.getProperty("java.io.tmpdir", "temp"))));
			List fileItems = fu.parseRequest(request);
			for (Iterator itor = fileItems.iterator(); itor.hasNext();) {
				FileItem fi = (FileItem) itor.next();
				if (!fi.isFormField()) {
					String name = fi.getName();
					
					// The extension is whatever follows the last dot, lower-cased. For
					// "Report.PDF" it is "pdf", saved as savename + ".pdf".
					String ext = name.substring(name.lastIndexOf(".") + 1, name.length()).toLowerCase();
					saveFullName=savename+"."+ext;
					String allowexts=LibConfig.getValue("AllowFiles").toLowerCase();
					// MaxFileSize is in kilobytes. For example, 2048 allows 2097152 bytes, and a
					// result of 0 or less turns the size check off.
					long filesize=StringTools.safeToLong(LibConfig.getValue("MaxFileSize"))*1024;
					if(filesize>0 && filesize<fi.getSize()) {
						logger.debug("文件长度超过所规定的长度");
						rs="文件长度超过所规定的长度";
						continue;
					}
					
					if (StringTools.isNotEmpty(allowexts)) {
						// AllowFiles is a pipe-separated list such as "jpg|txt|rar", matched
						// against the lower-cased extension.
						String[] allowextArray = allowexts.toLowerCase().split("\\|");
						if (StringTools.isContainsString(ext, allowextArray)) {
							String saveFullpath=saveRootPath+savepath;
							logger.debug("文件保存完整路径："+saveFullpath);
							
							File saveFile = new File(saveFullpath + savename + "." + ext);
							// Both paths are canonicalised, so ".." segments or links that resolve
							// outside the root reject the part before any directory is created.
							if (!isInsideRoot(new File(saveFullpath)) || !isInsideRoot(saveFile)) {
								logger.debug("文件保存路径不符合要求："+saveFullpath+savename);
								rs="文件保存路径不符合要求";
								continue;
							}
							
							InputStream in = fi.getInputStream();
							if (!(new File(saveFullpath)).isDirectory()) {
								(new File(saveFullpath)).mkdirs();
							}
							OutputStream out = new FileOutputStream(saveFile);
							try {
								long fSize = fi.getSize();
								// The whole part is read into one array sized to its length. The
								// loop stops when the array is full or read returns 0 or -1, and
								// only the bytes actually read are written.
								byte[] buffer = new byte[(int) fSize];
								int off = 0;
								int n;
								while (off < (int) fSize && (n = in.read(buffer, off, (int) fSize - off)) > 0)
									off += n;
								out.write(buffer, 0, off);
								success=true;
								rs="文件上传成功";
							} catch (Exception ex) {
								logger.error("保存文件操作异常："+ex);
								rs="保存文件操作异常";
							} finally {
								in.close();
								out.close();
							}
						}else{
							logger.debug("文件扩展名"+ext+"不符合要求。");
							rs="文件扩展名"+ext+"不符合要求";
						}
					}else{
						logger.debug("请设置AllowFiles参数为可用的文件扩展名，如jpeg|jpg|txt|rar");
					}
				}
			}
		}catch(Exception ex) {
			logger.error(ex);
			rs=StringTools.escapeHtml("文件上传失败");
		}
		// rs is URL-encoded and the file name is JavaScript-escaped before being placed inside the
		// quoted script arguments. saveFullName is set before the checks, so it is reported even
		// for a rejected part.
		String str="<script type='text/javascript'>parent.uploadFileFinish('"+success+"','"+StringTools.encodeURL(rs)+"','"+StringTools.escapeJs(saveFullName)+"');</script>";
		response.getWriter().write(str);
	}


	/**
	 * A file counts as inside the root if its canonical path equals the root or starts with the
	 * root plus a separator. With root /data/files, /data/files/a.txt passes but
	 * /data/files2/a.txt fails. A null root is treated as the empty path.
	 */
	private static boolean isInsideRoot(File file) throws IOException {
		String root = new File(saveRootPath == null ? "" : saveRootPath).getCanonicalPath();
		String target = file.getCanonicalPath();
		String rootPrefix = root.endsWith(File.separator) ? root : root + File.separator;
		return target.equals(root) || target.startsWith(rootPrefix);
	}

	@Override
	public String getServletInfo() {
		return "Short description";
	}
}
