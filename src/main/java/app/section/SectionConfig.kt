package app.section

/**
 * The settings a section hands to its cards; CardItemConfig carries the host, card type and click
 * handler of a comic-card section.
 */
interface SectionConfig
