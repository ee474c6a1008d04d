/*
 * Fills a dictionary class with two items, exports the query result with ExcelExplorer and
 * PDFExporter, and reads both outputs back. It then sends a template mail with an attachment
 * through MailUtil to Wiser on a free local port and parses the message that arrived.
 */
package com.cyvolio.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.cyvolio.common.facade.IFacadeCommon;
import com.cyvolio.common.util.ExcelExplorer;
import com.cyvolio.common.util.ExplorerParams;
import com.cyvolio.common.util.MailHost;
import com.cyvolio.common.util.MailParams;
import com.cyvolio.common.util.MailUtil;
import com.cyvolio.common.util.PDFExporter;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.common.vo.LibClassD;
import com.cyvolio.testsupport.TestPools;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import javax.mail.Authenticator;
import javax.mail.Multipart;
import javax.mail.Session;
import javax.mail.internet.MimeMessage;

import jxl.Workbook;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.springframework.jdbc.core.JdbcTemplate;
import org.subethamail.wiser.Wiser;

import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.parser.PdfTextExtractor;

/**
 * 查询结果（Sheet）导出为 Excel、PDF；经本机的 SMTP 测试服务器（Wiser）发送 Velocity 模板邮件。
 */
public class CommonExportMailTest {

	private static JdbcTemplate db;
	private static Wiser smtp;

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@BeforeClass
	public static void start() throws Exception {
		db = new JdbcTemplate(TestPools.bind("common"));
		// Binding port 0 lets the system pick a free port. The socket is closed so that Wiser can
		// listen there.
		ServerSocket probe = new ServerSocket(0);
		int port = probe.getLocalPort();
		probe.close();
		smtp = new Wiser();
		smtp.setHostname("localhost");
		smtp.setPort(port);
		smtp.start();
		// MailUtil 用 JVM 共享的默认邮件会话：先以本机测试服务器的端口建立它
		Properties props = new Properties();
		props.put("mail.smtp.port", String.valueOf(port));
		Session.getDefaultInstance(props, new Authenticator() {
		});
	}

	@AfterClass
	public static void stop() {
		smtp.stop();
		// Removes the dictionary rows left by sheet().
		db.update("delete from libclassd where classno='tadmExport'");
	}

	private static Sheet<LibClassD> sheet() {
		// Deleting first makes sheet() repeatable: each call leaves exactly the two items, so the
		// row count is 2.
		db.update("delete from libclassd where classno='tadmExport'");
		for (String[] item : new String[][] { { "1", "Alpha" }, { "2", "Beta" } }) {
			LibClassD d = new LibClassD();
			d.setClassno("tadmExport");
			d.setItemno(item[0]);
			d.setItemname(item[1]);
			IFacadeCommon.INSTANCE.insertLibClassD(d);
		}
		LibClassD query = new LibClassD();
		query.setClassno("tadmExport");
		return IFacadeCommon.INSTANCE.queryLibClassds(query, null);
	}

	@Test
	public void sheetExportsToExcelAndPdf() throws Exception {
		Sheet<LibClassD> sheet = sheet();
		assertEquals(2, sheet.getRowcount());

		ExplorerParams<LibClassD> params = new ExplorerParams<LibClassD>();
		params.setClazz(LibClassD.class);
		params.setTitle("字典");
		params.setHeaderNames("编号,名称");
		// Header names and field names are comma lists matched by position: itemno goes under the
		// first header and itemname under the second.
		params.setDataFieldNames("itemno,itemname");
		params.setDatalist(new ArrayList<LibClassD>(sheet.getDatas()));
		ByteArrayOutputStream xls = new ByteArrayOutputStream();
		new ExcelExplorer<LibClassD>(params).writeToExcel(xls);
		jxl.Sheet ws = Workbook.getWorkbook(new ByteArrayInputStream(xls.toByteArray())).getSheet(0);
		StringBuilder cells = new StringBuilder();
		// Every cell is appended in row order with a '|' after it, so "1|Alpha|" shows itemno and
		// itemname in adjacent cells.
		for (int r = 0; r < ws.getRows(); r++) {
			for (int c = 0; c < ws.getColumns(); c++) {
				cells.append(ws.getCell(c, r).getContents()).append('|');
			}
		}
		assertTrue(cells.toString(), cells.toString().contains("1|Alpha|") && cells.toString().contains("2|Beta|"));

		PDFExporter<LibClassD> pdf = new PDFExporter<LibClassD>(LibClassD.class, new ArrayList<LibClassD>(
				sheet.getDatas()), null, new String[] { "seqid", "classno", "classitemid", "itemorder", "remark",
				"editby", "edittime" });
		pdf.setTitle("Dictionary");
		pdf.setSubTitle("tadmExport");
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		pdf.write(out);
		// The text of page 1 must hold both item names and the word itemname.
		String text = new PdfTextExtractor(new PdfReader(out.toByteArray())).getTextFromPage(1);
		assertTrue(text, text.contains("Alpha") && text.contains("Beta") && text.contains("itemname"));
	}

	@Test
	public void templateMailGoesToTheLocalServer() throws Exception {
		File vm = tmp.newFile("notice.vm");
		// The template is plain ASCII, so its text is the same in GBK or any other
		// ASCII-compatible charset.
		Writer w = new OutputStreamWriter(new FileOutputStream(vm), "GBK");
		w.write("Dear $name, your code is $code.");
		w.close();
		File affix = tmp.newFile("report.txt");
		FileOutputStream fo = new FileOutputStream(affix);
		fo.write("report".getBytes("UTF-8"));
		fo.close();

		MailParams params = new MailParams();
		params.setToaddress("ops@example.com");
		params.setSubject("Notice");
		Map<String, String> values = new HashMap<String, String>();
		values.put("name", "Ops");
		values.put("code", "42");
		// Takes the template directory, file name and values: $name and $code become Ops and 42,
		// giving "Dear Ops, your code is 42.".
		params.setContent(tmp.getRoot().getPath(), "notice.vm", values);
		params.setAffix(affix.getPath());
		MailUtil mail = new MailUtil(new MailHost("localhost", "sender", "pw", "sender@example.com"));
		// send returns "00", and the server then holds exactly one message.
		assertEquals("00", mail.send(params));

		assertEquals(1, smtp.getMessages().size());
		// The raw bytes are parsed with a separate Session, so the shared default session is not
		// involved.
		MimeMessage sent = new MimeMessage(Session.getInstance(new Properties()), new ByteArrayInputStream(smtp
				.getMessages().get(0).getData()));
		assertEquals("Notice", sent.getSubject());
		Multipart parts = (Multipart) sent.getContent();
		assertEquals("Dear Ops, your code is 42.", parts.getBodyPart(0).getContent());
		// The attachment name may arrive MIME-encoded, so it is decoded before comparing.
		assertEquals("report.txt", javax.mail.internet.MimeUtility.decodeText(parts.getBodyPart(1).getFileName()));

		MailParams bad = new MailParams();
		bad.setToaddress("not-an-address");
		// An unparseable address returns "03", and nothing reaches the server, as the unchanged
		// message count shows.
		assertEquals("03", mail.send(bad));
		assertEquals(1, smtp.getMessages().size());
	}
}
