/*
 * Stores one change of one entity parameter inside one user log record, as the value before and
 * after, in the public.user_log_params table. Both associations are required by their join columns
 * and fetched lazily. Values are plain strings, so any typed value is kept in text form.
 */
package ru.as.cms.dbmodel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity
@Table(name = "user_log_params", schema = "public")

public class UserLogParams implements Serializable {

    /**
     * The 36-character key length fits the standard textual form of a UUID.
     */
    private String guid;
    private UserLogs userLogs;
    private EntityParams entityParams;
    private String oldValue;
    private String newValue;

    public UserLogParams() {
    }

    public UserLogParams(String guid, UserLogs userLogs, EntityParams entityParams) {
        this.guid = guid;
        this.userLogs = userLogs;
        this.entityParams = entityParams;
    }

    public UserLogParams(String guid, UserLogs userLogs, EntityParams entityParams, String oldValue, String newValue) {
        this.guid = guid;
        this.userLogs = userLogs;
        this.entityParams = entityParams;
        this.oldValue = oldValue;
        this.newValue = newValue;
    }

    @Id

    @Column(name = "guid", unique = true, nullable = false, length = 36)

    public String getGuid() {
        return this.guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    /**
     * A row cannot be stored without both this log record and the parameter below, since both join
     * columns are declared non-nullable.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "user_log_guid", nullable = false)

    public UserLogs getUserLogs() {
        return this.userLogs;
    }

    public void setUserLogs(UserLogs userLogs) {
        this.userLogs = userLogs;
    }

    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "param_guid", nullable = false)

    public EntityParams getEntityParams() {
        return this.entityParams;
    }

    public void setEntityParams(EntityParams entityParams) {
        this.entityParams = entityParams;
    }

    /**
     * Each value holds up to 500 characters and may be null, for example when a parameter gains
     * its first value or loses its last one.
     */
    @Column(name = "old_value", length = 500)

    public String getOldValue() {
        return this.oldValue;
    }

    public void setOldValue(String oldValue) {
        this.oldValue = oldValue;
    }

    @Column(name = "new_value", length = 500)

    public String getNewValue() {
        return this.newValue;
    }

    public void setNewValue(String newValue) {
        this.newValue = newValue;
    }

}
