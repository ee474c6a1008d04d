/*
 * Handles a page of Mailclass records: a paged list plus add, edit and bulk delete through
 * commfacade. Each action runs its authenticate check first, applies the change, and turns facade
 * exceptions into a page message. It then reruns getQueryMailclasslist so the paged model reflects
 * the change, and always returns an empty outcome so the page stays.
 */
package com.cyvolio.common.web.model;

import com.cyvolio.common.util.FunRef;
import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.common.util.StringTools;
import com.cyvolio.common.vo.Mailclass;

@FunRef("MailClass")
public class MailClassManagedBean extends AbstractManagedBean{
	public String getQueryMailclasslist() {
		authenticateRun();

		PagedFliper fliper = getFliper();
		Sheet<Mailclass> sheet = commfacade.queryMailclass(findBean(Mailclass.class, 2),fliper);
		mergePagedDataModel(sheet,fliper);

		return "";
	}
	
	public String add(){
		authenticateAdd();
		Mailclass mailclass = findBean(Mailclass.class);
		// The creator is stamped from the logged-in user, not taken from the form.
		mailclass.setInputby(currentUserLogo());
		try{
			commfacade.insertMailclass(mailclass);
		}catch (Exception ex) {
			mergeJsmessage(ex.getMessage());
		}
		getQueryMailclasslist();
		return "";
	}
	
	public String deleteSome() {
		authenticateDel();
		String msg = "";
		// Each id is deleted on its own, so one failure does not stop the rest; the error messages
		// are joined into a single alert.
		for (long seqid : findParamSeqids())
		{
			try {
				commfacade.deleteMailclassById(seqid);
			} catch (Exception ex) {
				msg += ex.getMessage();
			}
		}
		if (StringTools.isNotEmpty(msg)) {
			alertJS(msg);
		}
		getQueryMailclasslist();
		
		return "";
	}
	
	public String edit(){
		authenticateEdit();
		Mailclass mc = findBean(Mailclass.class);
		mc.setEditby(currentUserLogo());
		try{
			commfacade.updateMailclass(mc);
		}catch (Exception ex) {
			mergeJsmessage(ex.getMessage());
		}
		
		getQueryMailclasslist();
		return "";
	}

}
