package com.talsazo.hrd.data.model.response.success.discussion;

import java.util.ArrayList;

/**
 * One discussion post or reply. Fields are public and mirrored by getters because the view holders
 * read it both ways (discussion.body and mDiscussion.getBody()); editClicked and seeReply are local
 * view state, not part of the server's reply.
 */
public class Discussion {
    public int id;
    public Integer parent;
    public String body;
    public Author author;
    public String author_role;
    public String datetime_create;
    public int count_likes;
    public int count_replies;
    public boolean is_liked;
    public boolean is_pinned;
    public boolean is_editable;
    public boolean is_deletable;
    public ArrayList<Discussion> reply_list = new ArrayList<>();
    public transient boolean editClicked;
    public transient boolean seeReply;

    public int getId() { return id; }
    public String getBody() { return body; }
    public Author getAuthor() { return author; }
    public String getAuthor_role() { return author_role; }
    public String getDatetime_create() { return datetime_create; }
    public int getCount_likes() { return count_likes; }
    public int getCount_replies() { return count_replies; }
    public ArrayList<Discussion> getReply_list() { return reply_list; }
    public boolean is_liked() { return is_liked; }
    public boolean is_editable() { return is_editable; }
    public boolean is_deletable() { return is_deletable; }
    public boolean isEditClicked() { return editClicked; }
    public boolean isSeeReply() { return seeReply; }

    public static class Author {
        public String name;
        public String image;

        public String getName() { return name; }
        public String getImage() { return image; }
    }
}
