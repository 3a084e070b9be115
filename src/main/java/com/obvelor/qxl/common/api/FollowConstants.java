/*
 * Defines string action codes for follow operations as public constants in one nested holder
 * class.
 */
package com.obvelor.qxl.common.api;

public class FollowConstants {

  /**
   * Being static, this nested class's constants are reachable without creating a FollowConstants
   * instance.
   */
  public static class FollowActions {
    public static final String GET_FOLLOWS = "get_follows"; // 获取关注列表
    public static final String CANCEL_FOLLOW = "cancel_follow"; // 取消关注
    public static final String ADD_FOLLOW = "add_follow"; // 添加关注
    public static final String JUDGE_FOLLOW = "judge_follow"; // 判断是否关注
  }
}
