/*
 * Models a game entry from a JSON listing together with its task list, and derives from the first
 * tasks which ones are pending, unread or still to be notified. fromJson builds the game and each
 * TaskInfo. The query methods read the first two non-null tasks through getTasks(2).
 * collectRewardIds marks the tasks it inspects as read, so a second call on the same object
 * returns null. Task status 0 means unfinished and 1 means done, the value of STATE_DONE.
 */
package model;

import com.cyvolio.niux.mobilegame.sdk.util.report.HubbleReportBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class GameInfo {

    public String gameId;
    public String title;
    public String description;
    public String packageName;
    public String imageUrl;
    public int gameType;
    public String jumpUrl;
    public String sdkDesc;
    public int downloadNum;
    public int taskNum;
    public int hot;
    public int signedIn;
    public List<TaskInfo> tasks;
    public int id = -1;

    public static GameInfo fromJson(JSONObject object) {
        if (object == null) {
            return null;
        }
        GameInfo obj = new GameInfo();
        obj.gameId = object.optString("game_id");
        obj.title = object.optString("title");
        // The key is read exactly as spelled here, so the value must arrive under this name to be
        // filled.
        obj.description = object.optString("decription");
        obj.packageName = object.optString("package_name");
        obj.imageUrl = object.optString("img_url");
        // gameType and hot default to -1 so an absent value differs from a real 0.
        obj.gameType = object.optInt("game_type", -1);
        obj.jumpUrl = object.optString("jump_url");
        obj.sdkDesc = object.optString("sdk_desc");
        obj.downloadNum = object.optInt("download_num");
        obj.taskNum = object.optInt("task_num");
        obj.hot = object.optInt("hot", -1);
        obj.signedIn = object.optInt("is_signin");
        // After fromJson the list is never null, only possibly empty, and null entries in the
        // array are skipped.
        obj.tasks = new ArrayList<TaskInfo>();
        JSONArray tasks = object.optJSONArray("tasks");
        if (tasks != null && tasks.length() > 0) {
            for (int i = 0; i < tasks.length(); i++) {
                JSONObject task = tasks.optJSONObject(i);
                if (task != null) {
                    obj.tasks.add(TaskInfo.fromJson(task));
                }
            }
        }
        return obj;
    }

    /**
     * Returns null when there are no tasks, otherwise up to limit tasks with status 0 in list
     * order; the size check follows the add, so a limit of 0 still returns one pending task.
     */
    public List<TaskInfo> getPendingTasks(int limit) {
        if (tasks == null || tasks.isEmpty()) {
            return null;
        }
        List<TaskInfo> list = new ArrayList<TaskInfo>();
        for (TaskInfo task : tasks) {
            if (task == null || task.status != 0) {
                continue;
            }
            list.add(task);
            if (list.size() >= limit) {
                break;
            }
        }
        return list;
    }

    public boolean hasTasks() {
        return tasks != null && !tasks.isEmpty();
    }

    /**
     * Returns the first limit non-null tasks in order, e.g. [null, A, B, C] with limit 2 gives [A,
     * B]; null when there are no tasks.
     */
    public List<TaskInfo> getTasks(int limit) {
        if (tasks == null || tasks.isEmpty()) {
            return null;
        }
        List<TaskInfo> list = new ArrayList<TaskInfo>();
        for (TaskInfo task : tasks) {
            if (task == null) {
                continue;
            }
            list.add(task);
            if (list.size() >= limit) {
                break;
            }
        }
        return list;
    }

    /**
     * True when either of the first two tasks is unread (readStatus 0) and is unfinished or done.
     */
    public boolean hasUnreadReward() {
        List<TaskInfo> list = getTasks(2);
        if (list == null || list.isEmpty()) {
            return false;
        }
        for (TaskInfo task : list) {
            if (task.readStatus == 0 && (task.status == 0 || task.status == TaskInfo.STATE_DONE)) {
                return true;
            }
        }
        return false;
    }

    /**
     * For each unread task among the first two, its id goes under "task" if status is 0 and its
     * userRewardId under "reward" if status is 1, e.g. {task:[5], reward:[9]}; null when both
     * lists stay empty.
     */
    public Map<String, List<Long>> collectRewardIds() {
        List<TaskInfo> list = getTasks(2);
        if (list == null || list.isEmpty()) {
            return null;
        }
        List<Long> reward = new ArrayList<Long>(2);
        List<Long> task = new ArrayList<Long>(2);
        for (TaskInfo info : list) {
            if (info.readStatus == 0) {
                // Every unread task inspected is flagged read, even one whose status falls in
                // neither list, and the flag lives only on this object.
                info.readStatus = 1;
                if (info.status == 0) {
                    task.add(info.taskId);
                } else if (info.status == TaskInfo.STATE_DONE) {
                    reward.add(info.userRewardId);
                }
            }
        }
        if (!task.isEmpty() || !reward.isEmpty()) {
            Map<String, List<Long>> map = new HashMap<String, List<Long>>();
            map.put("task", task);
            map.put("reward", reward);
            return map;
        }
        return null;
    }

    /**
     * Returns the first of the first two tasks with notifyStatus 0 whose status is not 2, or null.
     */
    public TaskInfo getCurrentTask() {
        List<TaskInfo> list = getTasks(2);
        if (list == null || list.isEmpty()) {
            return null;
        }
        for (TaskInfo task : list) {
            if (task.notifyStatus == 0 && task.status != TaskInfo.STATE_CLOSED) {
                return task;
            }
        }
        return null;
    }

    public static class TaskInfo {

        public static final int STATE_OPEN = 1;
        /**
         * STATE_OPEN and STATE_DONE are both 1; the methods here compare against STATE_DONE,
         * STATE_CLOSED and the literal 0 for unfinished.
         */
        public static final int STATE_DONE = 1;
        public static final int STATE_CLOSED = 2;

        public long taskId;
        public int type;
        public String name;
        //描述
        public String taskDescription;
        public int status = -1;       //状态 1 - 已领取 0 - 未完成
        public int readStatus = -1;   //领取状态（0： 未通知， 1：已通知）
        public int notifyStatus = -1; //通知任务的状态（0：之前未通知 1：之前已通知）
        public long userRewardId;     //用户领取id
        public String attention;
        //奖励个数
        public int awardCount;
        //奖励类型
        public int awardType;
        //活动开始时间
        public String startDate;
        //活动结束时间
        public String endDate;
        //图片
        public String imageUrl;
        public String sdkComplete;
        //状态描述
        public String statusDetail;
        //状态进度
        public String statusProgress;
        //奖励剩余
        public int awardLeft;
        //奖励描述
        public String rewardDesc;
        //礼品码
        public String voucherCode;

        public static TaskInfo fromJson(JSONObject object) {
            TaskInfo obj = new TaskInfo();
            // Read as a long and 0 when absent.
            obj.taskId = object.optLong("id");
            obj.type = object.optInt("type", -1);
            obj.name = object.optString("name");
            obj.taskDescription = object.optString("description");
            obj.status = object.optInt("status", -1);
            obj.readStatus = object.optInt("read_status", -1);
            obj.notifyStatus = object.optInt("notify_status", -1);
            // Read as an int and widened to long, with -1 when absent.
            obj.userRewardId = object.optInt("user_reward_id", -1);
            obj.attention = object.optString("attention");
            obj.awardCount = object.optInt("award_count", -1);
            obj.awardType = object.optInt("award_type", -1);
            obj.startDate = object.optString("start_date");
            obj.endDate = object.optString("end_date");
            obj.imageUrl = object.optString("img_url");
            obj.sdkComplete = object.optString("sdk_complete");
            obj.statusDetail = object.optString("status_detail");
            obj.statusProgress = object.optString("status_progress");
            obj.awardLeft = object.optInt("award_left");
            obj.rewardDesc = object.optString("reward_desc");
            obj.voucherCode = object.optString("voucher_code");
            return obj;
        }

        /**
         * Returns sdkComplete for status 1, name for status 0 and null otherwise; each call in the
         * first two cases also pushes a show report, so repeated calls report repeatedly.
         */
        public String getDisplayName() {
            if (status == STATE_DONE) {
                HubbleReportBuilder.pushMsgShow("bonus", taskId + "");
                return sdkComplete;
            } else if (status == 0) {
                HubbleReportBuilder.pushMsgShow("task", taskId + "");
                return name;
            }
            return null;
        }
    }
}
