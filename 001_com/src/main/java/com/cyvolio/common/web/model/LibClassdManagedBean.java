/*
 * Serves the paged list and the add, edit and delete actions for LibClassD detail rows that belong
 * to one LibClassM master record, whose classno is read from the bean found at index 2. Every
 * query filters detail rows by that master classno, and add and edit stamp the same classno onto a
 * row before saving it. Each action authenticates first. Bulk delete, edit and add then rebuild
 * the list by calling the query method, so the page shows the current rows.
 */
package com.cyvolio.common.web.model;

import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.common.util.XLRuntimeException;
import com.cyvolio.common.vo.LibClassD;
import com.cyvolio.common.vo.LibClassM;

public class LibClassdManagedBean
    extends AbstractManagedBean
{
    public String getQueryLibclassdlist()
    {
        authenticateRun();
        LibClassD lcd = new LibClassD();
        lcd.setClassno(getLcm().getClassno());
        PagedFliper fliper1 = this.getFliper();
        PagedFliper fliper2 = this.getFliper(2);
        // Rows are sorted by itemno descending unless the request already carries a sort column.
        // Only fliper2 drives the query; fliper1 is handed to the merge alongside it.
        fliper2.setSortColumnIfEmpty("itemno desc");
        Sheet<LibClassD> sheet = this.commfacade.queryLibClassds(lcd, fliper2);
        mergePagedDataModel(sheet, fliper2, fliper1);
        return "";
    }

    public LibClassM getLcm()
    {
        this.authenticateRun();
        return findBean(LibClassM.class, 2);
    }

    @Override
    public String delete()
    {
        this.authenticateDel();
        long seqid = this.findParamSeqid();
        // Ids of zero or below are ignored, so a missing parameter deletes nothing.
        if (seqid > 0) {
            this.commfacade.getLibClassDById(seqid);
            this.commfacade.removeLibClassD(seqid);
        }
        return "";
    }

    public String deleteSome()
    {
        this.authenticateDel();
        try {
            for (long seqid : this.findParamSeqids()) {
                this.commfacade.getLibClassDById(seqid);
                this.commfacade.removeLibClassD(seqid);
            }
        } catch (XLRuntimeException ex) {
            this.alertJS(ex.getMessage());
        }
        this.getQueryLibclassdlist();
        return "";
    }

    @Override
    public String edit()
    {
        this.authenticateEdit();
        String catleagueno = getLcm().getClassno();
        LibClassD editLibclassd = findBean(LibClassD.class);
        editLibclassd.setClassno(catleagueno);
        // The item id is the classno and the itemno joined with no separator. For example, classno
        // "A1" and itemno "05" give "A105".
        editLibclassd.setClassitemid(editLibclassd.getClassno() +
            editLibclassd.getItemno());
        editLibclassd.setEditby(this.currentUserLogo());
        editLibclassd.setEdittime(this.now());
        try {
            this.commfacade.updateLibClassD(editLibclassd);
        } catch (XLRuntimeException e) {
            this.mergeBean(e.getMessage(), "jsmessage");
        }
        this.getQueryLibclassdlist();
        return "";
    }

    @Override
    public String add()
    {
        this.authenticateAdd();
        String catleagueno = getLcm().getClassno();
        LibClassD addLibclassd = findBean(LibClassD.class);
        addLibclassd.setClassno(catleagueno);
        addLibclassd.setClassitemid(addLibclassd.getClassno() +
            addLibclassd.getItemno());
        addLibclassd.setEditby(this.currentUserLogo());
        addLibclassd.setEdittime(this.now());
        try {
            this.commfacade.insertLibClassD(addLibclassd);
        } catch (XLRuntimeException e) {
            this.mergeBean(e.getMessage(), "jsmessage");
        }
        this.getQueryLibclassdlist();
        return "";
    }
}
