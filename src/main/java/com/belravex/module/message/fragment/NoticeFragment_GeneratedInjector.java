/*
 * Declares the injection hook through which NoticeFragment receives its dependencies.
 */
package com.belravex.module.message.fragment;

public interface NoticeFragment_GeneratedInjector {
  void injectNoticeFragment(NoticeFragment noticeFragment);
}
