/*
 * Holds one named block of a database script, the name of the block meant to follow it, and a
 * nextBlock reference that links blocks into a chain. wantRun uses the block's C/U marker and
 * minimum run version to decide whether it applies to an install, or to an upgrade between two
 * versions. getNextSql then hands out the block's statements one at a time: it splits the content
 * lazily on semicolons and keeps a cursor that setScriptContent resets.
 */
package com.cyvolio.common.util;

/**
 * 数据库脚本块，按照scriptName和nextScriptName可以连成一个链表
 *
 */
class ScriptBlock {
    private String scriptName;

    private String cu;  /* 脚本执行类型,用来指定是在安装的时候执行,还是在升级的时候执行, 有C/U两种值
                                  C 代表仅安装时执行 U 代表仅升级时执行, 可以两者都有 */
    private String runVersion; //最早的改脚本的对应的runversion,小于该runversion的系统将不会执行该脚本
    private String nextScriptName;
    private String scriptContent;

    /**
     * Set separately from nextScriptName; both constructors leave it null.
     */
    private ScriptBlock nextBlock;

    //以下属性是执行脚本时分解sql语句时需要的成员变量。
    private String[] sqls;
    /**
     * Index of the statement getNextSql returns next; reset only by setScriptContent.
     */
    private int currentSqlIndex;

    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("[name:");
        sb.append(scriptName);
        sb.append(",cu:");
        sb.append(cu);
        sb.append(",runVersion:");
        sb.append(runVersion);
        sb.append(",nextScriptName:");
        sb.append(nextScriptName);
        sb.append("]");
        sb.append("\r\n");
        sb.append("scriptContent:");
        sb.append(scriptContent);

        return sb.toString();
    }

    public ScriptBlock(String name, String cu, String runVersion,
            String nextScriptName, String scriptContent) {
        this.scriptName = name;
        this.cu = cu;
        this.runVersion = runVersion;
        this.nextScriptName = nextScriptName;
        this.scriptContent = scriptContent;
        this.nextBlock = null;

        //  这2个成员变量是执行脚本时分解sql语句时需要的。
        this.sqls = null;
        this.currentSqlIndex = 0;
    }

    public ScriptBlock() {
        this.nextBlock = null;
        this.sqls = null;
        this.currentSqlIndex = 0;
    }

    /**
     * 按照分号将sql分解，用于执行
     * @return
     * 相继从当前脚本中分解出SQL语句将其返回，如果返回null，表示脚本里的SQL语句已经执行完。
     */
    public String getNextSql() {
        if (this.sqls == null) {
            // Splits on a semicolon plus any following whitespace, and String.split drops trailing
            // empty strings, so "a; b;\n" yields a and b; scriptContent must already be set, since
            // the no-arg constructor leaves it null.
            this.sqls = scriptContent.split("\\;\\s*"); //以分号进行分割
        }
        if (this.currentSqlIndex < this.sqls.length) {
            // Post-increment returns the current statement and advances the cursor, so successive
            // calls walk the array and then keep returning null.
            return this.sqls[this.currentSqlIndex++];
        } else {
            return null;
        }
    }

    public String getScriptName() {
        return scriptName;
    }

    public void setScriptName(String scriptName) {
        this.scriptName = scriptName;
    }

    public String getCu() {
        return cu;
    }

    public void setCu(String cu) {
        this.cu = cu;
    }

    /**
     * 检查脚本文件是否需要执行
     * @param setcu 脚本执行类型 有C/U两种值 C 代表仅安装时执行 U 代表仅升级时执行
     * @param currentVersion 当前程序的版本
     * @param updateToVersion 升级到的版本
     * @return true 代表需要执行该脚本 ，否则不需要
     */
    public boolean wantRun(String setcu, double currentVersion,
            double updateToVersion) {
        if (StringTools.isEmpty(this.cu)) {
            // An empty marker is rewritten in place to CU, so the block counts for both install
            // and upgrade.
            this.cu = "CU";
        }
        // Any setcu other than C is treated as an upgrade; an install runs the block when its run
        // version is 0 or not above updateToVersion.
        if (setcu.equals("C")) {
            if (this.cu.indexOf("C") >= 0) {
                if (this.getRunVersion() == 0 || this.getRunVersion() <= updateToVersion) {
                    return true;
                }
            }
        } else {
            if (this.cu.indexOf("U") >= 0) { // 升级
                // An upgrade needs the run version within (currentVersion, updateToVersion]: going
                // from 1.2 to 1.5, run version 1.3 runs and 1.2 does not; a run version of 0
                // always runs.
                if (this.getRunVersion() == 0
                        || (this.getRunVersion() > currentVersion && this.getRunVersion() <= updateToVersion)) {
                    return true;
                }
            }
        }
        return false;
    }

    public double getRunVersion() {
        // An empty run version maps to 0, which wantRun treats as no lower bound; versions compare
        // as decimal numbers, so 1.10 equals 1.1, and a non-numeric string throws
        // NumberFormatException.
        if (StringTools.isEmpty(this.runVersion)) {
            return 0;
        }
        return Double.parseDouble(this.runVersion);
    }

    public void setRunVersion(String runVersion) {
        this.runVersion = runVersion;
    }

    public String getNextScriptName() {
        return nextScriptName;
    }

    public void setNextScriptName(String nextScriptName) {
        this.nextScriptName = nextScriptName;
    }

    public String getScriptContent() {
        return scriptContent;
    }

    public void setScriptContent(String scriptContent) {
        this.scriptContent = scriptContent;
        // New content discards the split statements and restarts the cursor, so the next
        // getNextSql splits afresh.
        this.sqls = null;
        this.currentSqlIndex = 0;
    }

    public ScriptBlock getNextBlock() {
        return nextBlock;
    }

    public void setNextBlock(ScriptBlock nextBlock) {
        this.nextBlock = nextBlock;
    }


}
