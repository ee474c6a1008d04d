/*
 * Turns a flat menu list into an indented outline of nested div and span lines and prints it.
 * genTreeNode starts at parent number "-1" and recurses once per matching menu. Each call keeps
 * only the menus whose parent number equals the one passed in.
 */
package com.cyvolio.common.test;

import com.cyvolio.common.bo.IMenusBo;
import com.cyvolio.common.vo.Menus;

import java.util.ArrayList;
import java.util.List;

public class MenusBoTest extends CommonTestBase {
    
    public void testGenMenus() {
        IMenusBo menusBo = (IMenusBo)getBean("menusBoImpl");
        List<Menus> list = menusBo.getAllMenusByPMenuno("");
        
        System.out.println(genTreeNode(list, "-1", "  "));
    }
    
    /**
     * Each level indents nine spaces deeper than its caller. A level with no matching menus
     * returns an empty string, so leaf menus add no empty div. Every menu needs a non-null parent
     * number because equals is called on it. Example: root menus A and B, where C is a child of A,
     * give: div, span A, a nested div holding span C, span B, and then the closing div.
     */
    private String genTreeNode(List<Menus> menus, String parentno, String indent) {
        StringBuilder sb = new StringBuilder();
        int currentLevelNodeCount = 0;
        String ci = indent + "         ";
        List<Menus> currentMenus = new ArrayList<Menus>();
        
        // 遍历菜单，选出属于当前分支的菜单组
        for(Menus m : menus) {
            if (m.getPmenuno().equals(parentno)) {
                currentMenus.add(m);
                
                // 第一个菜单加<div>标签
                ++currentLevelNodeCount;
                if (currentLevelNodeCount == 1) {
                    sb.append(ci);
                    sb.append("<div>\r\n");
                }
                
                // 输出当前菜单
                sb.append(ci);
                sb.append("<span>");
                sb.append(m.getMenuname());
                sb.append("</span>\r\n");
                
                // 输出当前菜单的子节点
                sb.append(genTreeNode(menus, m.getMenuno(), ci));
            }
        }
        
        // 加<div>的关闭标签
        if (currentLevelNodeCount > 0) {
            sb.append(ci);
            sb.append("</div>\r\n");
        }

        return sb.toString();
    }
}
