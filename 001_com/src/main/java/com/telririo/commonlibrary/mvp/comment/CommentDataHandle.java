/*
 * Turns inner (nested) comment data into CommentBean rows and splices them into a
 * CommentItemAdapter, keeping paging state on the last row of each group. Callers set the public
 * mInnerPosition and mInnerBean to the adapter row being paged, added to or removed before calling
 * any handler other than handleInnerFromPush. A full page of 3 rows gives the last row expand and
 * a next pageIndex, while a shorter page gives it end. The existing inner rows of a group are
 * found by walking a run of TYPE_COMMENT items that starts at mInnerPosition minus that row's
 * innerIndex.
 */
package com.telririo.commonlibrary.mvp.comment;

import android.content.Context;

import com.telririo.commonlibrary.R;
import com.telririo.commonlibrary.baseadapter.SuperRecyclerView;
import com.telririo.commonlibrary.baseadapter.foot.LoadMoreFooterView;
import com.telririo.commonlibrary.bean.UserInfoBean;
import com.telririo.commonlibrary.mvp.comment.bean.CommentBean;
import com.telririo.commonlibrary.mvp.comment.bean.InnerCommentBean;

import java.util.ArrayList;
import java.util.List;

public class CommentDataHandle {
    private SuperRecyclerView mRecyclerView;
    private CommentItemAdapter mAdapter;
    /**
     * Adapter index of the row being acted on; combined with that row's innerIndex it locates the
     * first row of its inner group.
     */
    public int mInnerPosition;
    public CommentBean mInnerBean;

    public CommentDataHandle(SuperRecyclerView recyclerView, CommentItemAdapter adapter) {
        mRecyclerView = recyclerView;
        mAdapter = adapter;
    }

    public void handleInnerFromPush(Context context, ArrayList<CommentBean> commentBeen, List<InnerCommentBean> innerList,
                                    int allReplyCount, boolean isComment) {
        // transformCommentBean appends to commentBeen and returns that same list, so innerBeen
        // also holds whatever commentBeen already contained.
        ArrayList<CommentBean> innerBeen = transformCommentBean(commentBeen, innerList, false);
        // a full page of 3 inner comments means more can be loaded
        if (innerList.size() == 3) {
            CommentBean lastBean = innerBeen.get(innerBeen.size() - 1);
            lastBean.expand = true;
            lastBean.pageIndex = 1;
        } else if (innerList.size() > 0) {
            CommentBean lastBean = innerBeen.get(innerBeen.size() - 1);
            lastBean.end = true;
        }
        // The see-all row is appended even when innerList is empty or allReplyCount is 0.
        CommentBean allMoreBean = new CommentBean();
        // type 6: "see all comments" item
        allMoreBean.setType(CommentBean.TYPE_SEE_MORE);
        allMoreBean.message = String.format(context.getString(R.string.see_all_comment), allReplyCount);

        allMoreBean.commentCount = allReplyCount;
        allMoreBean.comment = isComment;
        innerBeen.add(allMoreBean);

        mAdapter.addData(innerBeen);
        // This screen shows inner comments with their own see-all row, so the list's generic
        // load-more footer is switched off.
        mRecyclerView.setLoadMoreEnabled(false);
        mRecyclerView.setLoadMoreStatus(LoadMoreFooterView.Status.GONE);//将一般的列表回答的"加载完成"隐藏

    }

    public void handleInnerOther(List<InnerCommentBean> innerBeanList) {
        //handle data
        if (innerBeanList.size() > 0) {
            // Passing true stamps every new row with the parent's pageIndex, so innerIndex
            // continues the group's numbering; with pageIndex 1 the rows get innerIndex 3, 4 and
            // 5.
            ArrayList<CommentBean> innerData = transformCommentBean(null, innerBeanList, true);
            CommentBean lastBean = innerData.get(innerData.size() - 1);
            // Exactly 3 rows means a full page, so another page may exist.
            if (innerBeanList.size() == 3) {
                lastBean.expand = true;
                if (mInnerBean != null) {
                    lastBean.pageIndex = mInnerBean.pageIndex + 1;
                }
            } else {
                lastBean.end = true;
            }

            //handle view
            if (mInnerBean != null) {
                // Clears the controls on the previously clicked last row, so only the new last row
                // shows expand or end.
                mInnerBean.end = false;
                mInnerBean.expand = false;
                // The new page is inserted directly after the clicked row, so mInnerPosition must
                // still match that row's adapter index.
                mAdapter.addData(mInnerPosition + 1, innerData);
            }
        } else {
            handleInnerEnd();
        }
    }

    public void handleInnerEnd() {
        // Does nothing when no row has been selected.
        if (mInnerBean == null) return;
        mInnerBean.end = true;
        mInnerBean.expand = false;
        mAdapter.notifyItemChanged(mInnerPosition);
    }

    public ArrayList<CommentBean> transformCommentBean(ArrayList<CommentBean> commentBeen, List<InnerCommentBean> innerList,
                                                       boolean setParentPageIndex) {
        if (commentBeen == null) {
            commentBeen = new ArrayList<>();
        }
        int index = 0;
        for (InnerCommentBean bean : innerList) {
            CommentBean commentBean = new CommentBean();
            // type 4: inner comment item
            commentBean.setType(CommentBean.TYPE_COMMENT);
            commentBean.message = bean.getMessage();
            commentBean.time = bean.getTime();
            commentBean.setIpAddress(bean.getIpAddress());
            commentBean.isSelfAnswer = bean.getIsSelfComment();
            commentBean.id = bean.getId();
            commentBean.forbidden = bean.getForbidden();
            commentBean.anonymous = bean.getAnonymous();
            // When a parent row is set, every new row takes its answerId, so all rows of a group
            // share one answerId.
            if (mInnerBean != null) {
                commentBean.answerId = mInnerBean.getAnswerId();
            } else {
                commentBean.answerId = bean.getAnswerId();
            }
            UserInfoBean userInfo = bean.getUserInfo();
            commentBean.userInfo = userInfo;
            if (userInfo != null) {
                commentBean.verified = userInfo.getVerified();
                commentBean.avatarUrl = userInfo.getAvatarUrl();
                commentBean.userName = userInfo.getUserName();
                commentBean.uid = userInfo.getUid();
                commentBean.forbiddenBbs = userInfo.getForbiddenBbs();
            }
            if (setParentPageIndex) {
                if (mInnerBean != null) {
                    commentBean.pageIndex = mInnerBean.pageIndex;
                }
            }
            // Three rows per page: row 1 of page 2 gets innerIndex 2 * 3 + 1 = 7. Without
            // setParentPageIndex this uses the bean's own pageIndex as set by CommentBean.
            commentBean.innerIndex = commentBean.pageIndex * 3 + index;
            commentBeen.add(commentBean);

            index++;
        }
        return commentBeen;
    }


    public void handleRemoveCommentRefresh(int innerReplyCount, List<InnerCommentBean> innerBeanList) {
        ArrayList<CommentBean> innerData = transformCommentBean(null, innerBeanList, true);//处理删除的那条的内部评论
        //remove original data
        List<CommentBean> beanList = mAdapter.getData();
        CommentBean bean = beanList.get(mInnerPosition);
        // First row of the group, e.g. mInnerPosition 10 with innerIndex 4 gives 6.
        int startPosition = mInnerPosition - bean.innerIndex;
        if (beanList.size() >= mInnerPosition + 1) {

            List<CommentBean> removeList = new ArrayList<>();
            // Collects consecutive inner-comment rows and stops at the first other type, such as
            // the see-all row, so neighbouring groups stay untouched.
            for (int i = startPosition; i < beanList.size(); i++) {
                CommentBean commentBean = beanList.get(i);
                if (commentBean.getItemViewType() == CommentBean.TYPE_COMMENT) {
                    removeList.add(commentBean);
                } else {
                    break;
                }
            }
            mAdapter.removeItems(removeList);

        }
        // innerData is never null here; an empty result only skips the re-insert.
        if (innerData != null && innerData.size() > 0) {
            CommentBean lastBean = innerData.get(innerData.size() - 1);
            // More than 3 replies left means the reloaded first page is not the last one.
            if (innerReplyCount > 3) {
                lastBean.expand = true;
                // 点击更多的pageIndex不用变，但是删除完成后，pageIndex+1
                lastBean.pageIndex++;
            } else {
                lastBean.expand = false;
                lastBean.end = true;
            }

            // The reloaded rows take the place of the removed run at startPosition.
            mAdapter.addData(startPosition, innerData);
        }

        //adapter重新加载一遍
        mAdapter.notifyDataSetChanged();
    }

    public void handleRemoveAnswer() {
        List<CommentBean> commentBeans = mAdapter.getData();
        // Removes the answer row together with the inner-comment, answer and answer-end rows
        // directly below it, and stops at the first other row type.
        if (commentBeans.size() >= mInnerPosition + 1) {

            List<CommentBean> removeList = new ArrayList<>();
            removeList.add(commentBeans.get(mInnerPosition));
            for (int i = mInnerPosition + 1; i < commentBeans.size(); i++) {
                CommentBean bean = commentBeans.get(i);
                if (bean.getItemViewType() == CommentBean.TYPE_COMMENT) {
                    removeList.add(bean);
                } else if (bean.getItemViewType() == CommentBean.TYPE_ANSWER
                        || bean.getItemViewType() == CommentBean.TYPE_ANSWER_END) {
                    removeList.add(bean);
                } else {
                    break;
                }
            }
            mAdapter.removeItems(removeList);
        } else {
            // Otherwise only the index itself is removed.
            mAdapter.removeData(mInnerPosition);
        }

    }

    public void handleDataForAddCommentSuc(int count, List<InnerCommentBean> innerBeanList) {
        // count 0 means no inner comments remain, so the group is simply marked ended.
        if (count > 0) {
            List<CommentBean> beanList = mAdapter.getData();
            //remove original data

            List<CommentBean> removeList = new ArrayList<>();
            // When count is above 0, mInnerBean must be set, because it is read here without a
            // check.
            int startPosition = mInnerPosition - mInnerBean.innerIndex;
            if (beanList.size() >= mInnerPosition + 1) {

                for (int i = startPosition; i < beanList.size(); i++) {
                    CommentBean commentBean = beanList.get(i);
                    if (commentBean.getItemViewType() == CommentBean.TYPE_COMMENT) {
                        removeList.add(commentBean);
                    } else {
                        break;
                    }
                }

            }
            mAdapter.removeItems(removeList);


            // Passing false leaves each row's pageIndex as CommentBean sets it, so numbering
            // restarts rather than continuing the parent's page.
            ArrayList<CommentBean> innerData = transformCommentBean(null, innerBeanList, false);
            // More than 3 replies means further pages exist, so the last row offers expand for the
            // page after the parent's.
            if (count > 3) {
                CommentBean lastBean = innerData.get(innerData.size() - 1);
                lastBean.expand = true;
                lastBean.pageIndex = mInnerBean.pageIndex + 1;
            } else {
                CommentBean lastBean = innerData.get(innerData.size() - 1);
                lastBean.end = true;
            }
            mAdapter.addData(startPosition, innerData);


            //adapter重新加载一遍
            mAdapter.notifyDataSetChanged();

            //重新定位
            mRecyclerView.scrollToPosition(startPosition);
        } else {
            handleInnerEnd();
        }
    }
}
