/*
 * Maps a row of public.user_logs, keyed by a caller-set guid of up to 36 characters and tied
 * lazily to one Entities through entity_id; JPA uses the annotated getters rather than the fields.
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
@Table(name = "user_logs", schema = "public")

public class UserLogs implements Serializable {

    private String guid;
    private Entities entities;

    public UserLogs() {
    }

    public UserLogs(String guid, Entities entities) {
        this.guid = guid;
        this.entities = entities;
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
     * This may be a proxy until first read, and reading it only works while the EntityManager that
     * loaded this row is still open.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "entity_id")

    public Entities getEntities() {
        return this.entities;
    }

    public void setEntities(Entities entities) {
        this.entities = entities;
    }

}
