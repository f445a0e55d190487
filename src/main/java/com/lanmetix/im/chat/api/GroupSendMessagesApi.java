/*
 * Describes the request for one page of the user's group broadcasts, sent as a JSON body built
 * from the user id and paging fields through chained setters. Result holds the total and the
 * page's records. Each record's body is a JSON string to be parsed into TextBody, ImageBody,
 * VideoBody or FileBody according to mtype. The body classes expose only getters.
 */
package com.lanmetix.im.chat.api;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;

import java.io.Serializable;
import java.util.List;

import unnamed.RequestApi;
import unnamed.RequestType;

/**
 * A page of the user's group broadcasts, newest first.
 */
public class GroupSendMessagesApi implements RequestApi, RequestType {

    /**
     * With a JSON body type these private fields make up the request body, so their names are the
     * keys sent and renaming one changes the request.
     */
    private String userUid;
    private int pageNumber;
    private int pageSize;

    public GroupSendMessagesApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    /**
     * Nothing here checks the page number or size; their meaning is left to the server.
     */
    public GroupSendMessagesApi setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
        return this;
    }

    public GroupSendMessagesApi setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return ApiPath.groupSendMessages;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public static class Result implements Serializable {
        private int total;
        /**
         * If the response omits records, JSON parsing leaves this null, so check it before
         * iterating.
         */
        private List<RecordsBean> records;

        public int getTotal() {
            return total;
        }

        public List<RecordsBean> getRecords() {
            return records;
        }

        /**
         * One broadcast: its label, recipients, content (mtype 0 text, 1 image, 2 video, 3 file,
         * body the JSON of the matching body class), status (1 sending) and failed count.
         */
        public static class RecordsBean implements Serializable {
            private String taskId;
            private String label;
            private int totalCount;
            private List<String> userUidList;
            private List<String> groupUidList;
            private int mtype;
            /**
             * A JSON string to parse again into the body class for mtype; for example, mtype 3
             * parses into FileBody for the name, type and size.
             */
            private String body;
            /**
             * A status of 1 means the broadcast is still sending, and errorCount is the failed
             * count.
             */
            private int status;
            private int errorCount;
            private long createTime;

            public String getTaskId() {
                return taskId;
            }

            public String getLabel() {
                return label;
            }

            public int getTotalCount() {
                return totalCount;
            }

            public List<String> getUserUidList() {
                return userUidList;
            }

            public List<String> getGroupUidList() {
                return groupUidList;
            }

            public int getMtype() {
                return mtype;
            }

            public String getBody() {
                return body;
            }

            public int getStatus() {
                return status;
            }

            public int getErrorCount() {
                return errorCount;
            }

            public long getCreateTime() {
                return createTime;
            }
        }
    }

    public static class TextBody {
        private String content;

        public String getContent() {
            return content;
        }
    }

    public static class ImageBody {
        /**
         * Field names serve as the JSON keys, so iImg and cImg must keep their exact spelling, and
         * the getters getiImg and getcImg follow it.
         */
        private String iImg;
        private String name;

        public String getiImg() {
            return iImg;
        }

        public String getName() {
            return name;
        }
    }

    public static class VideoBody {
        private String cImg;
        private String name;

        public String getcImg() {
            return cImg;
        }

        public String getName() {
            return name;
        }
    }

    public static class FileBody {
        private String name;
        private String type;
        private long size;

        public String getName() {
            return name;
        }

        public String getType() {
            return type;
        }

        public long getSize() {
            return size;
        }
    }
}
