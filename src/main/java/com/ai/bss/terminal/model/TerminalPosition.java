/*
 * Persists a position holding only its id; terminals refer to it through their positionId value.
 */
package com.ai.bss.terminal.model;

import jakarta.persistence.Entity;
import jakarta.persistence.Id;
import lombok.Data;

@Data
@Entity
public class TerminalPosition {

    @Id
    private Long positionId;
}
