/*
 * Round-trip tests for the JPA mappings against the cms persistence unit. Each test builds a small
 * graph with fresh UUID keys, persists it in one transaction through store, then reloads it by id
 * through read and asserts fields and links. Because read opens a new EntityManager, values come
 * from the database rather than from the context that stored them, and lazy links can still load
 * inside the check. One factory serves all tests: it is created before the class runs and closed
 * after it.
 */
package ru.as.cms.dbmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import java.util.UUID;
import java.util.function.Consumer;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.Persistence;
import javax.persistence.PersistenceException;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

public class DbModelTest {
    private static EntityManagerFactory emf;

    @BeforeClass
    public static void open() {
        emf = Persistence.createEntityManagerFactory("cms");
    }

    @AfterClass
    public static void close() {
        emf.close();
    }

    /**
     * Random keys keep rows from separate tests and runs apart, since nothing here deletes what
     * earlier tests stored.
     */
    private static String id() {
        return UUID.randomUUID().toString();
    }

    /**
     * Persists in the given order in one transaction; if persist or commit throws, finally rolls
     * back the still-active transaction and closes, and the exception propagates to the caller.
     */
    private static void store(Object... objects) {
        EntityManager em = emf.createEntityManager();
        try {
            em.getTransaction().begin();
            for (Object o : objects) {
                em.persist(o);
            }
            em.getTransaction().commit();
        } finally {
            if (em.getTransaction().isActive()) {
                em.getTransaction().rollback();
            }
            em.close();
        }
    }

    /** Reads in a new EntityManager, kept open while the check walks lazy links. */
    private static <T> void read(Class<T> type, String id, Consumer<T> check) {
        EntityManager em = emf.createEntityManager();
        try {
            check.accept(em.find(type, id));
        } finally {
            em.close();
        }
    }

    @Test
    public void storesAndReadsEntity() {
        Entities e = new Entities(id(), "Home");
        e.setPrefixUrl("/home");
        store(e);
        read(Entities.class, e.getId(), r -> {
            assertEquals("Home", r.getName());
            assertEquals("/home", r.getPrefixUrl());
        });
    }

    @Test
    public void listsChildrenOfParent() {
        Entities root = new Entities(id(), "Root");
        Entities a = new Entities(id(), "A");
        Entities b = new Entities(id(), "B");
        a.setEntities(root);
        b.setEntities(root);
        store(root, a, b);
        read(Entities.class, root.getId(), r -> {
            assertNull(r.getEntities());
            // Only a and b point to root, and root has no parent, so the reloaded collection holds
            // exactly these two.
            assertEquals(2, r.getEntitieses().size());
            r.getEntitieses().forEach(c -> assertEquals(root.getId(), c.getEntities().getId()));
        });
    }

    @Test
    public void listsParamsOfEntity() {
        Entities e = new Entities(id(), "Page");
        EntityParams p = new EntityParams(id(), e);
        store(e, p);
        read(Entities.class, e.getId(), r -> assertEquals(p.getGuid(), r.getEntityParamses().iterator().next().getGuid()));
    }

    @Test
    public void listsUserLogsOfEntity() {
        Entities e = new Entities(id(), "Page");
        UserLogs l = new UserLogs(id(), e);
        store(e, l);
        read(Entities.class, e.getId(), r -> assertEquals(l.getGuid(), r.getUserLogses().iterator().next().getGuid()));
    }

    @Test
    public void storesParamChange() {
        Entities e = new Entities(id(), "Page");
        EntityParams p = new EntityParams(id(), e);
        UserLogs l = new UserLogs(id(), e);
        UserLogParams c = new UserLogParams(id(), l, p, "old", "new");
        // c is stored after e, p and l, so every row it links to is persisted in the same
        // transaction.
        store(e, p, l, c);
        read(UserLogParams.class, c.getGuid(), r -> {
            assertEquals(l.getGuid(), r.getUserLogs().getGuid());
            assertEquals(p.getGuid(), r.getEntityParams().getGuid());
            assertEquals("old", r.getOldValue());
            assertEquals("new", r.getNewValue());
        });
    }

    @Test
    public void refusesMissingRequiredValues() {
        Entities e = new Entities(id(), "Page");
        EntityParams p = new EntityParams(id(), e);
        store(e, p);
        // A null log is expected to fail on persist or commit as a PersistenceException; store
        // rolls back before rethrowing, and p remains from the earlier store.
        assertThrows(PersistenceException.class, () -> store(new UserLogParams(id(), null, p)));
        assertThrows(PersistenceException.class, () -> store(new Entities(id(), null)));
    }
}
