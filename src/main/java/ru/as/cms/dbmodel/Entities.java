/*
 * Maps rows of the public.entities table to a tree of named entities: each row may point to a
 * parent through parent_id, and its children, parameters and user log records are loaded as lazy
 * one-to-many collections. The three collections are the inverse sides of associations held on the
 * child classes, and each is keyed by that class's property named entities. Because the mapping
 * annotations sit on the getters, the persistence provider reads and writes state through these
 * accessors.
 */
package ru.as.cms.dbmodel;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;

@Entity
@Table(name = "entities", schema = "public")

public class Entities implements Serializable {
    private String id;
    private Entities entities;
    private String name;
    private String prefixUrl;
    /**
     * New instances built with the no-argument or two-argument constructor start with empty,
     * non-null collections; the full constructor stores whatever sets it is given, null included.
     */
    private Set<Entities> entitieses = new HashSet<Entities>(0);
    private Set<EntityParams> entityParamses = new HashSet<EntityParams>(0);
    private Set<UserLogs> userLogses = new HashSet<UserLogs>(0);

    public Entities() {
    }

    public Entities(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public Entities(String id, Entities entities, String name, String prefixUrl, Set<Entities> entitieses, Set<EntityParams> entityParamses, Set<UserLogs> userLogses) {
        this.id = id;
        this.entities = entities;
        this.name = name;
        this.prefixUrl = prefixUrl;
        this.entitieses = entitieses;
        this.entityParamses = entityParamses;
        this.userLogses = userLogses;
    }

    @Id

    @Column(name = "id", unique = true, nullable = false, length = 50)

    public String getId() {
        return this.id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * No nullable constraint is declared, so a root entity keeps a null parent; lazy fetching
     * means the parent may be loaded only on first access inside a session.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "parent_id")

    public Entities getEntities() {
        return this.entities;
    }

    public void setEntities(Entities entities) {
        this.entities = entities;
    }

    @Column(name = "name", nullable = false, length = 100)

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Column(name = "prefix_url")

    public String getPrefixUrl() {
        return this.prefixUrl;
    }

    public void setPrefixUrl(String prefixUrl) {
        this.prefixUrl = prefixUrl;
    }

    /**
     * As the inverse side, this set does not write parent_id: adding a child here alone leaves the
     * database unchanged until the child's own parent is set.
     */
    @OneToMany(fetch = FetchType.LAZY, mappedBy = "entities")

    public Set<Entities> getEntitieses() {
        return this.entitieses;
    }

    public void setEntitieses(Set<Entities> entitieses) {
        this.entitieses = entitieses;
    }

    @OneToMany(fetch = FetchType.LAZY, mappedBy = "entities")

    public Set<EntityParams> getEntityParamses() {
        return this.entityParamses;
    }

    public void setEntityParamses(Set<EntityParams> entityParamses) {
        this.entityParamses = entityParamses;
    }

    @OneToMany(fetch = FetchType.LAZY, mappedBy = "entities")

    public Set<UserLogs> getUserLogses() {
        return this.userLogses;
    }

    public void setUserLogses(Set<UserLogs> userLogses) {
        this.userLogses = userLogses;
    }

}
