/*
 * Receives a list of CreateTopicBean objects through onTopicsLoaded.
 */
package app.callback;

import com.cyletor.rkkj.bean.CreateTopicBean;

import java.util.List;

public interface TopicListListener { void onTopicsLoaded(List<CreateTopicBean> topics); }
