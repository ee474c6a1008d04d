/*
 * Serves the paged list of LibClassM master records, filtered by the bean found at index 3 and
 * sorted by classno ascending unless a sort is already set, together with add, edit, single delete
 * and bulk delete. Add and edit stamp the current user's logo and the current time as editor
 * before saving. Failures are placed in the jsmessage bean rather than thrown. Bulk delete, add
 * and edit all end by rerunning the list query, so the table reflects the change.
 */
package com.cyvolio.common.web.model;

import com.cyvolio.common.util.FunRef;
import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.common.util.XLRuntimeException;
import com.cyvolio.common.vo.LibClassM;

@FunRef("LibClass")
public class LibClassmManagedBean
    extends AbstractManagedBean
{
    public String getQueryLibclassmlist()
    {
        authenticateRun();
        PagedFliper the_fliper = this.getFliper();
        the_fliper.setSortColumnIfEmpty("classno asc");
        Sheet<LibClassM> sheet =
            this.commfacade.queryLibclassms(findBean(LibClassM.class, 3),
                the_fliper);
        mergePagedDataModel(sheet, the_fliper);
        return "";
    }

    @Override
    public String delete()
    {
        this.authenticateDel();
        long seqid = this.findParamSeqid();
        this.commfacade.removeLibClassM(seqid);
        return "";
    }

    public String deleteSome()
    {
        this.authenticateDel();
        try {
            for (long seqid : this.findParamSeqids()) {
                this.commfacade.removeLibClassM(seqid);
            }
        } catch (XLRuntimeException ex) {
            this.alertJS(ex.getMessage());
        }
        this.getQueryLibclassmlist();
        return "";
    }

    @Override
    public String edit()
    {
        this.authenticateEdit();
        LibClassM editLibClassm = findBean(LibClassM.class);
        editLibClassm.setEditby(this.currentUserLogo());
        editLibClassm.setEdittime(this.now());
        try {
            this.commfacade.updateLibClassM(editLibClassm);
        } catch (XLRuntimeException e) {
            this.mergeBean(e.getMessage(), "jsmessage");
        }
        this.getQueryLibclassmlist();
        return "";
    }

    @Override
    public String add()
    {
        this.authenticateAdd();
        LibClassM addLibclassm = findBean(LibClassM.class);
        addLibclassm.setEditby(this.currentUserLogo());
        addLibclassm.setEdittime(this.now());
        try {
            this.commfacade.insertLibClassM(addLibclassm);
        } catch (XLRuntimeException e) {
            this.mergeBean(e.getMessage(), "jsmessage");
        }
        this.getQueryLibclassmlist();
        return "";
    }
}
