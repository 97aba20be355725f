/*
 * Wraps one reply of the field show list: a page of posts and the topic that heads it. Each post
 * implements the list library's MultiItemEntity, so a multi-type adapter picks the row layout from
 * getItemType. itemType, topicBean, favorCount, replyCount and isMyFavor have setters; the rest is
 * server data that is only read.
 */
package com.cyletor.rkkj.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * Field show list: one page of posts plus the topic shown among them.
 */
public class ShowTimeLists2 {
    /**
     * Nested page of posts, not the generic Page, so it carries no total row count.
     */
    public PageBean page;
    /**
     * A topic object that code can attach to a row through setTopicBean to build the topic card.
     */
    public TopicBean topic;

    public PageBean getPage() {
        return page;
    }

    public TopicBean getTopic() {
        return topic;
    }

    /**
     * Counts are ints. With no total field, the only way to know whether more pages remain is to
     * compare current with pages.
     */
    public static class PageBean {
        public int current;
        public int pages;
        /**
         * Rows in server order. The topic card is not among them until code inserts one.
         */
        public List<RecordsBean> records;

        public int getCurrent() {
            return current;
        }

        public int getPages() {
            return pages;
        }

        public List<RecordsBean> getRecords() {
            return records;
        }

        /**
         * One field show post. itemType is local: 0 a post, 1 the topic card built from topicBean.
         */
        public static class RecordsBean implements MultiItemEntity {
            /**
             * The fields of RecordsBean are public, so a row can also be changed directly, but
             * only itemType, topicBean, favorCount, replyCount and isMyFavor have setters.
             */
            public String address;
            public CodeValue category;
            public String contentTxt;
            public String createTime;
            /**
             * faceHeight and faceWidth are doubles, so a ratio such as 300 / 400 = 0.75 needs no
             * cast.
             */
            public double faceHeight;
            public double faceWidth;
            public int favorCount;
            public int hotFlag;
            public List<String> images;
            /**
             * Never sent by the server. It must be set before the row is bound; left at its
             * default of 0 the row shows as a plain post.
             */
            public int itemType;
            public int kind;
            public int replyCount;
            public String showNo;
            public int showUserId;
            public String showUserName;
            public String showUserPortrait;
            public String titleTxt;
            public int topFlag;
            /**
             * Set only through setTopicBean or the public field; a post row leaves it null.
             */
            public TopicBean topicBean;
            /**
             * The topics this post belongs to, as light references with id, name and post count.
             */
            public List<TopicListBean> topicList;
            public String video;
            public int viewCount;
            public boolean isMyFavor;

            public String getAddress() {
                return address;
            }

            public CodeValue getCategory() {
                return category;
            }

            public String getContentTxt() {
                return contentTxt;
            }

            public String getCreateTime() {
                return createTime;
            }

            public double getFaceHeight() {
                return faceHeight;
            }

            public double getFaceWidth() {
                return faceWidth;
            }

            public int getFavorCount() {
                return favorCount;
            }

            public int getHotFlag() {
                return hotFlag;
            }

            public List<String> getImages() {
                return images;
            }

            /**
             * The multi-type adapter calls this to choose a layout, so the value must be a type
             * that adapter has registered.
             */
            public int getItemType() {
                return itemType;
            }

            public int getKind() {
                return kind;
            }

            public int getReplyCount() {
                return replyCount;
            }

            public String getShowNo() {
                return showNo;
            }

            public int getShowUserId() {
                return showUserId;
            }

            public String getShowUserName() {
                return showUserName;
            }

            public String getShowUserPortrait() {
                return showUserPortrait;
            }

            public String getTitleTxt() {
                return titleTxt;
            }

            public int getTopFlag() {
                return topFlag;
            }

            public TopicBean getTopicBean() {
                return topicBean;
            }

            public List<TopicListBean> getTopicList() {
                return topicList;
            }

            public String getVideo() {
                return video;
            }

            public int getViewCount() {
                return viewCount;
            }

            public boolean isIsMyFavor() {
                return isMyFavor;
            }

            /**
             * favorCount, replyCount and isMyFavor can be set on the row after a like or a new
             * reply, so the list shows the change without reloading the page.
             */
            public void setFavorCount(int favorCount) {
                this.favorCount = favorCount;
            }

            public void setItemType(int itemType) {
                this.itemType = itemType;
            }

            public void setReplyCount(int replyCount) {
                this.replyCount = replyCount;
            }

            public void setTopicBean(TopicBean topicBean) {
                this.topicBean = topicBean;
            }

            public void setIsMyFavor(boolean isMyFavor) {
                this.isMyFavor = isMyFavor;
            }

            /**
             * A topic the post belongs to.
             */
            public static class TopicListBean {
                /**
                 * A light topic reference inside a post: id, name and number of posts, without the
                 * image, hot flag and update time that TopicBean carries.
                 */
                public int id;
                public int showNumber;
                public String topicName;

                public int getId() {
                    return id;
                }

                public int getShowNumber() {
                    return showNumber;
                }

                public String getTopicName() {
                    return topicName;
                }
            }
        }
    }

    /**
     * A topic as listed in the topic square and on top of the show list.
     */
    public static class TopicBean {
        /**
         * hotFlag is an int flag exactly as the server sends it, and lastUpdateTime is kept as
         * text.
         */
        public int hotFlag;
        public int id;
        public String imageUrl;
        public String lastUpdateTime;
        public int showNumber;
        public String topicName;

        public int getHotFlag() {
            return hotFlag;
        }

        public int getId() {
            return id;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getLastUpdateTime() {
            return lastUpdateTime;
        }

        public int getShowNumber() {
            return showNumber;
        }

        public String getTopicName() {
            return topicName;
        }

        /**
         * Only id and topicName have setters, so code can build a topic by hand. Every other field
         * then stays 0 or null.
         */
        public void setId(int id) {
            this.id = id;
        }

        public void setTopicName(String topicName) {
            this.topicName = topicName;
        }
    }
}
