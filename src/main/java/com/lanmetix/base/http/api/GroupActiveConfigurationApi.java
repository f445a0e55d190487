/*
 * Describes a JSON request with no parameters, sent to Api.groupActiveConfiguration, and the
 * Result shape of its reply. Result holds a daily limit plus two lists. Each action pairs an
 * action type with a score; each level pairs a level with the minimum score for it and an alias.
 * Nothing here sums scores or picks a level; Result only exposes the values it holds.
 */
package com.lanmetix.base.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;

import java.util.List;

import unnamed.RequestApi;
import unnamed.RequestType;

public class GroupActiveConfigurationApi implements RequestApi, RequestType {

    @NonNull
    @Override
    public String getApi() {
        return Api.groupActiveConfiguration;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public static class Result {

        private int id;
        private int gid;
        private int dailyLimit;
        /**
         * No field is initialised, so both lists stay null if the reply leaves them out.
         */
        private List<ActionsDTO> actions;
        private List<LevelsDTO> levels;

        public List<ActionsDTO> getActions() {
            return actions;
        }

        public int getDailyLimit() {
            return dailyLimit;
        }

        public List<LevelsDTO> getLevels() {
            return levels;
        }

        public static class ActionsDTO {

            private String actionType;
            private long score;

            public String getActionType() {
                return actionType;
            }

            public long getScore() {
                return score;
            }
        }

        public static class LevelsDTO {

            private String level;
            private long minScore;
            private String alias;

            public String getAlias() {
                return alias;
            }

            public String getLevel() {
                return level;
            }

            public long getMinScore() {
                return minScore;
            }
        }
    }
}
