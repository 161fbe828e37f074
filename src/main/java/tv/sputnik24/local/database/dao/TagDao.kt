package tv.sputnik24.local.database.dao

/** The tags' DAO of AppDatabase; tags are written and read through the category DAOs. */
interface TagDao
