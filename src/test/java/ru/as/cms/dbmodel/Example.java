/*
 * Runs against the same cms persistence unit as the tests: one transaction persists every object,
 * parents before their dependents. A second EntityManager then reloads from the root, walking its
 * lazy collections and links to print each level.
 */
package ru.as.cms.dbmodel;

import java.util.UUID;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.Persistence;

/** Stores an entity with a child, a param of the child and a logged change of it, then reads them back. */
public class Example {

    public static void main(String[] args) {
        EntityManagerFactory emf = Persistence.createEntityManagerFactory("cms");
        Entities site = new Entities(UUID.randomUUID().toString(), "Site");
        Entities news = new Entities(UUID.randomUUID().toString(), "News");
        news.setEntities(site);
        news.setPrefixUrl("/news");
        EntityParams title = new EntityParams(UUID.randomUUID().toString(), news);
        UserLogs log = new UserLogs(UUID.randomUUID().toString(), news);
        UserLogParams change = new UserLogParams(UUID.randomUUID().toString(), log, title, "Old news", "Fresh news");

        EntityManager em = emf.createEntityManager();
        em.getTransaction().begin();
        for (Object o : new Object[] {site, news, title, log, change}) {
            em.persist(o);
        }
        em.getTransaction().commit();
        em.close();

        // A new EntityManager reads from the database instead of the first one's context, and it
        // stays open until the end so lazy collections can load.
        em = emf.createEntityManager();
        Entities root = em.find(Entities.class, site.getId());
        System.out.println("entity " + root.getId() + " " + root.getName());
        // Only news has site as its parent, so this prints one child with one param and one user
        // log.
        for (Entities child : root.getEntitieses()) {
            System.out.println("  child " + child.getId() + " " + child.getName() + " " + child.getPrefixUrl());
            child.getEntityParamses().forEach(p -> System.out.println("    param " + p.getGuid()));
            child.getUserLogses().forEach(l -> System.out.println("    user log " + l.getGuid()));
        }
        // Looked up by id while em is open, so its lazy log and param links resolve for the print.
        UserLogParams c = em.find(UserLogParams.class, change.getGuid());
        System.out.println("change in log " + c.getUserLogs().getGuid() + " of param " + c.getEntityParams().getGuid()
                + ": " + c.getOldValue() + " -> " + c.getNewValue());
        em.close();
        emf.close();
    }
}
